/*
 * Base binding type for layout item_pop_order_confirm. It holds the OrderCommodityInfo variable
 * mData whose picture the subclass shows. Every static inflate and bind method passes
 * R.layout.item_pop_order_confirm to ViewDataBinding; the shorter overloads use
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
 * Views of layout item_pop_order_confirm: the picture of one goods line.
 */
public abstract class ItemPopOrderConfirmBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setData and returned by getData; it is null until set.
   */
  @Bindable
  protected com.garrevan.mall.pkg.entity.OrderCommodityInfo mData;

  /**
   * No views are passed up; the subclass keeps its image view privately.
   */
  protected ItemPopOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation stores the value in mData and schedules a rebind.
   */
  public abstract void setData(@Nullable com.garrevan.mall.pkg.entity.OrderCommodityInfo data);

  @Nullable
  public com.garrevan.mall.pkg.entity.OrderCommodityInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemPopOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemPopOrderConfirmBinding>inflateInternal(inflater, R.layout.item_pop_order_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is returned with no parent; the caller attaches getRoot().
    return ViewDataBinding.<ItemPopOrderConfirmBinding>inflateInternal(inflater, R.layout.item_pop_order_confirm, null, false, component);
  }

  public static ItemPopOrderConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from this layout.
    return (ItemPopOrderConfirmBinding)bind(component, view, R.layout.item_pop_order_confirm);
  }
}
