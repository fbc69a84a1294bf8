/*
 * Declares the typed handle for the confirm-receive popup layout: five public final view fields,
 * set once by the constructor, plus static factories. Each inflate overload without a component
 * fills in DataBindingUtil's default component and delegates to its deprecated twin. Those twins
 * call inflateInternal with the mine_order_confirm_receive_popup layout. bind wraps a view that is
 * already inflated and casts the base class's result to this type. A concrete subclass supplies
 * the views in the constructor's parameter order.
 */
package com.garrevan.mall.pkg.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.garrevan.mall.pkg.R;

public abstract class MineOrderConfirmReceivePopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton dialogButton;

  @NonNull
  public final AppCompatImageView dialogDismiss;

  @NonNull
  public final RecyclerView dialogGoodRv;

  @NonNull
  public final AppCompatTextView dialogHint;

  @NonNull
  public final AppCompatTextView dialogTitle;

  /**
   * _localFieldCount is the number of observable fields the binding watches; it is passed straight
   * to ViewDataBinding.
   */
  protected MineOrderConfirmReceivePopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton dialogButton, AppCompatImageView dialogDismiss,
      RecyclerView dialogGoodRv, AppCompatTextView dialogHint, AppCompatTextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogButton = dialogButton;
    this.dialogDismiss = dialogDismiss;
    this.dialogGoodRv = dialogGoodRv;
    this.dialogHint = dialogHint;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static MineOrderConfirmReceivePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated tree; when attachToRoot is true the tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineOrderConfirmReceivePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object here and handed on to inflateInternal unchanged.
    return ViewDataBinding.<MineOrderConfirmReceivePopupBinding>inflateInternal(inflater, R.layout.mine_order_confirm_receive_popup, root, attachToRoot, component);
  }

  @NonNull
  public static MineOrderConfirmReceivePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineOrderConfirmReceivePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree that gets no layout params
    // from any parent.
    return ViewDataBinding.<MineOrderConfirmReceivePopupBinding>inflateInternal(inflater, R.layout.mine_order_confirm_receive_popup, null, false, component);
  }

  public static MineOrderConfirmReceivePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineOrderConfirmReceivePopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by this layout id; the cast throws ClassCastException if
    // the object it returns is of a different type.
    return (MineOrderConfirmReceivePopupBinding)bind(component, view, R.layout.mine_order_confirm_receive_popup);
  }
}
