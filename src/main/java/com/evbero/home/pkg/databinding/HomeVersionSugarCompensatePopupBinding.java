/*
 * Declares the compensation popup's button and close icon as fixed fields, plus a bindable mData
 * holding a UserCurrencyCompensate. mData is read through getData and written through the abstract
 * setData. Writing is left to the subclass, so it can mark the data dirty and request a rebind.
 * getData returns the last value set, which is null until setData runs. Instances come from the
 * inflate and bind overloads, which end in inflateInternal or the base bind with
 * R.layout.home_version_sugar_compensate_popup and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binds the compensation text.
 */
public abstract class HomeVersionSugarCompensatePopupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dialogBtn;

  @NonNull
  public final android.widget.ImageView dialogIvClose;

  @Bindable
  protected com.evbero.home.pkg.entity.UserCurrencyCompensate mData;

  /**
   * The button and close icon arrive already found in the tree; _localFieldCount counts the
   * observable fields the subclass listens to.
   */
  protected HomeVersionSugarCompensatePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dialogBtn,
      android.widget.ImageView dialogIvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBtn = dialogBtn;
    this.dialogIvClose = dialogIvClose;
  }

  /**
   * Implementations store the value in mData and schedule a rebind; null is allowed.
   */
  public abstract void setData(@Nullable com.evbero.home.pkg.entity.UserCurrencyCompensate data);

  @Nullable
  public com.evbero.home.pkg.entity.UserCurrencyCompensate getData() {
    return mData;
  }

  @NonNull
  public static HomeVersionSugarCompensatePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeVersionSugarCompensatePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is the parent only when attachToRoot is true; otherwise it only supplies layout params.
    return ViewDataBinding.<HomeVersionSugarCompensatePopupBinding>inflateInternal(inflater, R.layout.home_version_sugar_compensate_popup, root, attachToRoot, component);
  }

  @NonNull
  public static HomeVersionSugarCompensatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeVersionSugarCompensatePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: a detached tree.
    return ViewDataBinding.<HomeVersionSugarCompensatePopupBinding>inflateInternal(inflater, R.layout.home_version_sugar_compensate_popup, null, false, component);
  }

  public static HomeVersionSugarCompensatePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeVersionSugarCompensatePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the base bind returns.
    return (HomeVersionSugarCompensatePopupBinding)bind(component, view, R.layout.home_version_sugar_compensate_popup);
  }
}
