/*
 * Holds the countdown text view of layout item_order_countdown and the OrderEntity bound to it,
 * with static ways to create or attach it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout. Every bind overload ends in
 * ViewDataBinding.bind with it. The default component fills in when none is passed.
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
 * Views of layout item_order_countdown: the order state and, in code, the pay or receipt countdown.
 */
public abstract class ItemOrderCountdownBinding extends ViewDataBinding {
  /**
   * Exposed so other code can write the countdown; the status text lives in a view that is not
   * exposed.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemOrderCountTv;

  /**
   * Order shown by this item; null until assigned, and getData returns it unchanged.
   */
  @Bindable
  protected com.garrevan.mall.pkg.entity.OrderEntity mData;

  protected ItemOrderCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView itemOrderCountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOrderCountTv = itemOrderCountTv;
  }

  /**
   * Abstract; the subclass stores the order and schedules the views' refresh. A null value is
   * accepted.
   */
  public abstract void setData(@Nullable com.garrevan.mall.pkg.entity.OrderEntity data);

  @Nullable
  public com.garrevan.mall.pkg.entity.OrderEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemOrderCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, keeping the parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderCountdownBinding>inflateInternal(inflater, R.layout.item_order_countdown, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderCountdownBinding>inflateInternal(inflater, R.layout.item_order_countdown, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new one.
   */
  public static ItemOrderCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderCountdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_order_countdown.
    return (ItemOrderCountdownBinding)bind(component, view, R.layout.item_order_countdown);
  }
}
