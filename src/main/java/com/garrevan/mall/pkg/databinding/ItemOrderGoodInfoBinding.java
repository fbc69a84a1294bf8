/*
 * Holds the goods RecyclerView of layout item_order_good_info and the OrderEntity bound to that
 * layout, with static ways to create or attach it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout. Every bind overload ends in
 * ViewDataBinding.bind with it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Views of layout item_order_good_info: the goods of the order (list set in code) and its total.
 */
public abstract class ItemOrderGoodInfoBinding extends ViewDataBinding {
  /**
   * Exposed so other code can set its adapter and items; this class never fills it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView goodRecycler;

  /**
   * Order whose totals the layout shows; null until assigned, and getData returns it unchanged.
   */
  @Bindable
  protected com.garrevan.mall.pkg.entity.OrderEntity mData;

  protected ItemOrderGoodInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView goodRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodRecycler = goodRecycler;
  }

  /**
   * Abstract; the subclass stores the order and schedules the refresh. A null value is accepted.
   */
  public abstract void setData(@Nullable com.garrevan.mall.pkg.entity.OrderEntity data);

  @Nullable
  public com.garrevan.mall.pkg.entity.OrderEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemOrderGoodInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderGoodInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderGoodInfoBinding>inflateInternal(inflater, R.layout.item_order_good_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderGoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderGoodInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderGoodInfoBinding>inflateInternal(inflater, R.layout.item_order_good_info, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating one.
   */
  public static ItemOrderGoodInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderGoodInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_order_good_info.
    return (ItemOrderGoodInfoBinding)bind(component, view, R.layout.item_order_good_info);
  }
}
