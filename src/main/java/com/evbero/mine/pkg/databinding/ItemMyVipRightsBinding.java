/*
 * Declares the bindable VipWelfare for item_my_vip_rights and the factories that inflate or bind
 * that layout. Unlike the other bindings, it exposes no view fields, only the root the superclass
 * holds. setData is abstract and getData returns the stored field. Each factory passes
 * R.layout.item_my_vip_rights to ViewDataBinding, with either the default component or one
 * supplied by the caller.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.entity.VipWelfare;
import com.evbero.mine.pkg.R;

/**
 * Binding for item_my_vip_rights: one VIP welfare with its logo, title and remark.
 */
public abstract class ItemMyVipRightsBinding extends ViewDataBinding {
  /**
   * Null until setData is called; getData returns it unchanged.
   */
  @Bindable
  protected VipWelfare mData;

  /**
   * Takes no view references, because no view in the layout is exposed by id.
   */
  protected ItemMyVipRightsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable VipWelfare data);

  @Nullable
  public VipWelfare getData() {
    return mData;
  }

  @NonNull
  public static ItemMyVipRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot follow LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyVipRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyVipRightsBinding>inflateInternal(inflater, R.layout.item_my_vip_rights, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyVipRightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyVipRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyVipRightsBinding>inflateInternal(inflater, R.layout.item_my_vip_rights, null, false, component);
  }

  public static ItemMyVipRightsBinding bind(@NonNull View view) {
    // Wraps an already inflated row; the view must come from item_my_vip_rights for the cast to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyVipRightsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyVipRightsBinding)bind(component, view, R.layout.item_my_vip_rights);
  }
}
