/*
 * Base of the nav entry binding. It has no public view fields and keeps the bound Operation in
 * mData behind an abstract setter. It also provides inflate and bind factories for layout
 * home_nav_item_view. Callers reach the image and title only through setData, and the plain
 * factories supply the default binding component before delegating to inflateInternal or bind.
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

/**
 * Binds one nav entry: its image and title.
 */
public abstract class HomeNavItemViewBinding extends ViewDataBinding {
  /**
   * Bindable so the subclass's notifyPropertyChanged(BR.data) reaches listeners; getData returns
   * it unchanged.
   */
  @Bindable
  protected com.evbero.home.pkg.entity.HomeOperationEntity.Operation mData;

  /**
   * Takes only the base arguments, so the image and title views stay private to the subclass.
   */
  protected HomeNavItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setData(@Nullable com.evbero.home.pkg.entity.HomeOperationEntity.Operation data);

  @Nullable
  public com.evbero.home.pkg.entity.HomeOperationEntity.Operation getData() {
    return mData;
  }

  @NonNull
  public static HomeNavItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNavItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root and attach flag pass straight to inflateInternal.
    return ViewDataBinding.<HomeNavItemViewBinding>inflateInternal(inflater, R.layout.home_nav_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNavItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNavItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so no parent layout parameters apply.
    return ViewDataBinding.<HomeNavItemViewBinding>inflateInternal(inflater, R.layout.home_nav_item_view, null, false, component);
  }

  public static HomeNavItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNavItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeNavItemViewBinding)bind(component, view, R.layout.home_nav_item_view);
  }
}
