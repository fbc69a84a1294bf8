/*
 * Holds references to the three views of dialog_vip_open_success: a title text, a checkable
 * content text and a button text. It offers static factories that inflate that layout or attach to
 * an existing view. The overloads without a component forward DataBindingUtil's default component
 * to the overloads that take one. Those overloads pass R.layout.dialog_vip_open_success to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The fields are final, so the view set
 * is fixed once construction finishes.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import com.evbero.mine.pkg.R;

/**
 * Binding for dialog_vip_open_success: the award text, the exchange option and the confirm button.
 */
public abstract class DialogVipOpenSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView payButton;

  @NonNull
  public final AppCompatCheckedTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The local field count goes to ViewDataBinding; the three views are stored in the order the
   * subclass supplies them.
   */
  protected DialogVipOpenSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView payButton,
      AppCompatCheckedTextView tvContent,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVipOpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; a null root attaches nothing.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipOpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ties this binding type to dialog_vip_open_success through the fixed layout id.
    return ViewDataBinding.<DialogVipOpenSuccessBinding>inflateInternal(inflater, R.layout.dialog_vip_open_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipOpenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipOpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the dialog code must place getRoot() into its window or
    // container.
    return ViewDataBinding.<DialogVipOpenSuccessBinding>inflateInternal(inflater, R.layout.dialog_vip_open_success, null, false, component);
  }

  public static DialogVipOpenSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipOpenSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_vip_open_success.
    return (DialogVipOpenSuccessBinding)bind(component, view, R.layout.dialog_vip_open_success);
  }
}
