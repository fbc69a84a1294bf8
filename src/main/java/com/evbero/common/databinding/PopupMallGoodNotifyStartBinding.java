/*
 * Declares the data-binding contract for the popup_mall_good_notify_start layout: four view
 * references with ids, one nullable Boolean binding variable, and static factories. The inflate
 * overloads pass the layout resource to ViewDataBinding.inflateInternal, and the bind overloads
 * attach a binding to an already inflated view. The overloads without a component use
 * DataBindingUtil's default component. Storing the variable and refreshing views is left to the
 * subclass through the abstract setter.
 */
package com.evbero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.R;

public abstract class PopupMallGoodNotifyStartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton dialogButton;

  @NonNull
  public final AppCompatImageView dialogDismiss;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final AppCompatImageView tvIcon;

  @Bindable
  protected Boolean mHasUserReceiveOpenPushAward;

  /**
   * The subclass resolves the view references and passes them in; _localFieldCount goes to the
   * base unchanged.
   */
  protected PopupMallGoodNotifyStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton dialogButton, AppCompatImageView dialogDismiss, TextView hintTitle,
      AppCompatImageView tvIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogButton = dialogButton;
    this.dialogDismiss = dialogDismiss;
    this.hintTitle = hintTitle;
    this.tvIcon = tvIcon;
  }

  /**
   * The implementation in this document stores the value, marks it dirty, notifies listeners and
   * schedules a rebind.
   */
  public abstract void setHasUserReceiveOpenPushAward(@Nullable Boolean hasUserReceiveOpenPushAward);

  @Nullable
  public Boolean getHasUserReceiveOpenPushAward() {
    return mHasUserReceiveOpenPushAward;
  }

  @NonNull
  public static PopupMallGoodNotifyStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMallGoodNotifyStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<PopupMallGoodNotifyStartBinding>inflateInternal(inflater, R.layout.popup_mall_good_notify_start, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMallGoodNotifyStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMallGoodNotifyStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached and no parent layout params are
    // applied.
    return ViewDataBinding.<PopupMallGoodNotifyStartBinding>inflateInternal(inflater, R.layout.popup_mall_good_notify_start, null, false, component);
  }

  public static PopupMallGoodNotifyStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMallGoodNotifyStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout, or the cast cannot yield this binding
    // type.
    return (PopupMallGoodNotifyStartBinding)bind(component, view, R.layout.popup_mall_good_notify_start);
  }
}
