/*
 * Holds the one exposed view of layout item_order_detial_info_2 and the OrderEntity bound to that
 * layout, with static ways to create or attach it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout. Every bind overload ends in
 * ViewDataBinding.bind with it. The overloads without a component pass the default one.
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
 * Views of layout item_order_detial_info_2: order number (copy), creation time, pay or order time and freight.
 */
public abstract class ItemOrderDetialInfo2Binding extends ViewDataBinding {
  /**
   * The only view exposed to other code; the four text lines filled from the order are kept inside
   * the subclass.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemOrderKey1;

  /**
   * Order shown in this block; null until assigned, and getData returns it unchanged.
   */
  @Bindable
  protected com.garrevan.mall.pkg.entity.OrderEntity mData;

  protected ItemOrderDetialInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView itemOrderKey1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOrderKey1 = itemOrderKey1;
  }

  /**
   * Abstract; the subclass stores the order and arranges the text refresh. A null value is
   * accepted.
   */
  public abstract void setData(@Nullable com.garrevan.mall.pkg.entity.OrderEntity data);

  @Nullable
  public com.garrevan.mall.pkg.entity.OrderEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemOrderDetialInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same parent and attach handling, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetialInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetialInfo2Binding>inflateInternal(inflater, R.layout.item_order_detial_info_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDetialInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetialInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetialInfo2Binding>inflateInternal(inflater, R.layout.item_order_detial_info_2, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating one.
   */
  public static ItemOrderDetialInfo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetialInfo2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_order_detial_info_2.
    return (ItemOrderDetialInfo2Binding)bind(component, view, R.layout.item_order_detial_info_2);
  }
}
