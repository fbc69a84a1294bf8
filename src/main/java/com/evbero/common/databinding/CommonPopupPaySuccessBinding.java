/*
 * Declares the typed view references for the pay success popup and the static entry points that
 * produce them. Each inflate and bind overload without a component forwards to its deprecated
 * twin, passing DataBindingUtil's default component. That twin passes the
 * _common_popup_pay_success layout id to ViewDataBinding, which builds the matching generated
 * subclass. The protected constructor is how that subclass hands over the four views it found.
 */
package com.evbero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.R;

/**
 * Binding for _common_popup_pay_success. It has no variables, only the views.
 */
public abstract class CommonPopupPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatImageView dialogIvDismiss;

  @NonNull
  public final AppCompatButton payButton;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected CommonPopupPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, AppCompatImageView dialogIvDismiss, AppCompatButton payButton, AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // These final fields are assigned once here and never change, so callers may keep them for the
    // binding's lifetime.
    this.cancelButton = cancelButton;
    this.dialogIvDismiss = dialogIvDismiss;
    this.payButton = payButton;
    this.tvContent = tvContent;
  }

  @NonNull
  public static CommonPopupPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonPopupPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<CommonPopupPaySuccessBinding>inflateInternal(inflater, R.layout._common_popup_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static CommonPopupPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonPopupPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the layout_ attributes on the layout's root have no parent to be
    // resolved against.
    return ViewDataBinding.<CommonPopupPaySuccessBinding>inflateInternal(inflater, R.layout._common_popup_pay_success, null, false, component);
  }

  public static CommonPopupPaySuccessBinding bind(@NonNull View view) {
    // Expects the root view of a tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonPopupPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views of _common_popup_pay_success; a view with another tag makes the mapper throw
    // first.
    return (CommonPopupPaySuccessBinding)bind(component, view, R.layout._common_popup_pay_success);
  }
}
