/*
 * Base binding type for layout item_order_user_address_choose, which has no variables and no
 * exposed views. Every static inflate and bind method passes
 * R.layout.item_order_user_address_choose to ViewDataBinding; the shorter overloads use
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.garrevan.mall.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrevan.mall.pkg.R;

/**
 * Views of layout item_order_user_address_choose: the row that opens the address choice; no variables.
 */
public abstract class ItemOrderUserAddressChooseBinding extends ViewDataBinding {
  /**
   * Only the component, the root and the field count are passed up; with no variables there is no
   * getter or setter here.
   */
  protected ItemOrderUserAddressChooseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOrderUserAddressChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderUserAddressChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemOrderUserAddressChooseBinding>inflateInternal(inflater, R.layout.item_order_user_address_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderUserAddressChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderUserAddressChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no root and no attaching, the caller must place getRoot() in a parent.
    return ViewDataBinding.<ItemOrderUserAddressChooseBinding>inflateInternal(inflater, R.layout.item_order_user_address_choose, null, false, component);
  }

  public static ItemOrderUserAddressChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderUserAddressChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from this layout.
    return (ItemOrderUserAddressChooseBinding)bind(component, view, R.layout.item_order_user_address_choose);
  }
}
