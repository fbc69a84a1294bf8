/*
 * Base binding type for layout item_order_user_address. It holds the OrderEntity variable mData
 * that the subclass renders and exposes no view fields. Every static inflate and bind method
 * passes R.layout.item_order_user_address to ViewDataBinding; the shorter overloads fill in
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
 * Views of layout item_order_user_address: receiver, phone and address of the order.
 */
public abstract class ItemOrderUserAddressBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setData and returned by getData; it is null until the first
   * call.
   */
  @Bindable
  protected com.garrevan.mall.pkg.entity.OrderEntity mData;

  /**
   * No views are passed up, unlike bindings that expose named views; the subclass keeps its views
   * privately.
   */
  protected ItemOrderUserAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the value in mData and schedule a rebind.
   */
  public abstract void setData(@Nullable com.garrevan.mall.pkg.entity.OrderEntity data);

  @Nullable
  public com.garrevan.mall.pkg.entity.OrderEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemOrderUserAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component through the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderUserAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemOrderUserAddressBinding>inflateInternal(inflater, R.layout.item_order_user_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderUserAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is left without a parent; the caller adds getRoot() where it is needed.
    return ViewDataBinding.<ItemOrderUserAddressBinding>inflateInternal(inflater, R.layout.item_order_user_address, null, false, component);
  }

  public static ItemOrderUserAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderUserAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to come from this layout for the cast to hold.
    return (ItemOrderUserAddressBinding)bind(component, view, R.layout.item_order_user_address);
  }
}
