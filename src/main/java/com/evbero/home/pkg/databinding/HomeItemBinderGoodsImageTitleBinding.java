/*
 * Declares the binding for the goods image title layout. Its single bindable value is a String,
 * and it exposes no view fields, so callers reach its views only through the root. The inflate and
 * bind helpers resolve to the same layout id and use DataBindingUtil's default component unless
 * one is supplied. The concrete subclass implements setData.
 */
package com.evbero.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.R;

public abstract class HomeItemBinderGoodsImageTitleBinding extends ViewDataBinding {
  /**
   * Null until setData runs; getData returns it directly.
   */
  @Bindable
  protected String mData;

  protected HomeItemBinderGoodsImageTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static HomeItemBinderGoodsImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, supplying the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemBinderGoodsImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemBinderGoodsImageTitleBinding>inflateInternal(inflater, R.layout.home_item_binder_goods_image_title, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemBinderGoodsImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemBinderGoodsImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<HomeItemBinderGoodsImageTitleBinding>inflateInternal(inflater, R.layout.home_item_binder_goods_image_title, null, false, component);
  }

  public static HomeItemBinderGoodsImageTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemBinderGoodsImageTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from home_item_binder_goods_image_title.
    return (HomeItemBinderGoodsImageTitleBinding)bind(component, view, R.layout.home_item_binder_goods_image_title);
  }
}
