/*
 * Declares a typed handle for the mall_goods_image_binder layout. It holds two bindable variables,
 * a picture resource and a last-item flag, in protected fields that a subclass writes through the
 * abstract setters and the getters read back. The static factories either inflate the layout or
 * attach to a view that already exists. All of them end in inflateInternal or the base bind with
 * R.layout.mall_goods_image_binder, and the shorter forms fill in the default binding component.
 * Callers create the binding first, then set both variables; until then the getters return null.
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
 * Views of layout mall_goods_image_binder: one detail picture; the last one keeps room above the buy bar.
 */
public abstract class MallGoodsImageBinderBinding extends ViewDataBinding {
  @Bindable
  protected com.evbero.common.entity.CommonImageResource mData;

  @Bindable
  protected java.lang.Boolean mIsLast;

  protected MallGoodsImageBinderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the implementation can store the value and also mark it for rebinding. Null
   * is accepted.
   */
  public abstract void setData(@Nullable com.evbero.common.entity.CommonImageResource data);

  @Nullable
  public com.evbero.common.entity.CommonImageResource getData() {
    return mData;
  }

  /**
   * Null is allowed here, and the implementation unboxes it with safeUnbox, so null acts as false.
   */
  public abstract void setIsLast(@Nullable java.lang.Boolean isLast);

  @Nullable
  public java.lang.Boolean getIsLast() {
    return mIsLast;
  }

  @NonNull
  public static MallGoodsImageBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent, so no custom component reaches the
    // adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallGoodsImageBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallGoodsImageBinderBinding>inflateInternal(inflater, R.layout.mall_goods_image_binder, root, attachToRoot, component);
  }

  @NonNull
  public static MallGoodsImageBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallGoodsImageBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<MallGoodsImageBinderBinding>inflateInternal(inflater, R.layout.mall_goods_image_binder, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated instead of inflating a new one. The view must come
   * from mall_goods_image_binder, because the result is cast to this type.
   */
  public static MallGoodsImageBinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallGoodsImageBinderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MallGoodsImageBinderBinding)bind(component, view, R.layout.mall_goods_image_binder);
  }
}
