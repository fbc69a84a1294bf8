/*
 * Abstract binding for the activity_address_add_or_edit layout: it exposes five of its views as
 * final fields, keeps an AddressAddOrEditViewModel in mVm, and offers static inflate and bind
 * methods that build the binding through ViewDataBinding. The concrete subclass supplies the views
 * through the constructor and decides how setVm stores the view model and refreshes the views.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.R;
import com.evbero.mine.pkg.address.AddressAddOrEditViewModel;

public abstract class ActivityAddressAddOrEditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout mineFlSelectDistrict;

  @NonNull
  public final ImageView mineIvClose;

  @NonNull
  public final TextView mineTvDistrict;

  @NonNull
  public final TextView mineTvTitle;

  @Bindable
  protected AddressAddOrEditViewModel mVm;

  /**
   * Views come in alphabetical order of field name; the view model is not a constructor argument
   * and is attached later through setVm.
   */
  protected ActivityAddressAddOrEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, FrameLayout mineFlSelectDistrict,
      ImageView mineIvClose, TextView mineTvDistrict, TextView mineTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.mineFlSelectDistrict = mineFlSelectDistrict;
    this.mineIvClose = mineIvClose;
    this.mineTvDistrict = mineTvDistrict;
    this.mineTvTitle = mineTvTitle;
  }

  /**
   * Each subclass decides how the new value is stored and when views refresh; getVm only reads mVm
   * back.
   */
  public abstract void setVm(@Nullable AddressAddOrEditViewModel vm);

  @Nullable
  public AddressAddOrEditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAddressAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressAddOrEditBinding>inflateInternal(inflater, R.layout.activity_address_add_or_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressAddOrEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not added to any
    // ViewGroup.
    return ViewDataBinding.<ActivityAddressAddOrEditBinding>inflateInternal(inflater, R.layout.activity_address_add_or_edit, null, false, component);
  }

  public static ActivityAddressAddOrEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddressAddOrEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an activity_address_add_or_edit layout; the result is cast to
    // this class.
    return (ActivityAddressAddOrEditBinding)bind(component, view, R.layout.activity_address_add_or_edit);
  }
}
