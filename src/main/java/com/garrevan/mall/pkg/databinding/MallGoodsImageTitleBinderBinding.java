/*
 * Declares a typed handle for the mall_goods_image_title_binder layout with a single bindable
 * String. The String lives in a protected field that a subclass setter writes and getData reads
 * back. Every static inflate and bind factory passes R.layout.mall_goods_image_title_binder to the
 * base class, and the shorter forms supply the default binding component. Callers obtain the
 * binding this way and then call setData.
 */
package com.garrevan.mall.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrevan.mall.pkg.R;

/**
 * Views of layout mall_goods_image_title_binder: the heading above the detail pictures.
 */
public abstract class MallGoodsImageTitleBinderBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mData;

  protected MallGoodsImageTitleBinderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation also marks the text dirty and schedules a rebind. A null string is allowed.
   */
  public abstract void setData(@Nullable java.lang.String data);

  @Nullable
  public java.lang.String getData() {
    return mData;
  }

  @NonNull
  public static MallGoodsImageTitleBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallGoodsImageTitleBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallGoodsImageTitleBinderBinding>inflateInternal(inflater, R.layout.mall_goods_image_title_binder, root, attachToRoot, component);
  }

  @NonNull
  public static MallGoodsImageTitleBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallGoodsImageTitleBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters until a container adds it.
    return ViewDataBinding.<MallGoodsImageTitleBinderBinding>inflateInternal(inflater, R.layout.mall_goods_image_title_binder, null, false, component);
  }

  public static MallGoodsImageTitleBinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallGoodsImageTitleBinderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the lookup result is cast to this type.
    return (MallGoodsImageTitleBinderBinding)bind(component, view, R.layout.mall_goods_image_title_binder);
  }
}
