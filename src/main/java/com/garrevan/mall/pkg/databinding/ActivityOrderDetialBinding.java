/*
 * Declares the typed view handles, the two bindable variables (a view model and a click proxy) and
 * the static factories for the order detail layout. Every inflate overload ends in inflateInternal
 * with R.layout.activity_order_detial, and bind wraps a view that is already inflated. A concrete
 * subclass implements both setters. The getters only return the last stored value, and the fields
 * are null until a setter runs.
 */
package com.garrevan.mall.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevan.mall.pkg.R;
import com.garrevan.mall.pkg.orderdetial.OrderDetailActivity;
import com.garrevan.mall.pkg.orderdetial.OrderDetialViewModel;
import com.evbero.common.databinding.CommonTitleBackBinding;

public abstract class ActivityOrderDetialBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final CommonTitleBackBinding includedTitle;

  @NonNull
  public final AppCompatTextView moreBtn;

  @NonNull
  public final RecyclerView orderDetailRecyclerview;

  @NonNull
  public final AppCompatButton payButton;

  /**
   * Stored by the subclass's setViewmodel; null until it is set.
   */
  @Bindable
  protected OrderDetialViewModel mViewmodel;

  /**
   * Read again at click time by the subclass, so a replaced proxy handles later clicks.
   */
  @Bindable
  protected OrderDetailActivity.ProxyClick mClick;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1. The view arguments come from the mapped bindings array, already cast.
   */
  protected ActivityOrderDetialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLl, AppCompatButton cancelButton, CommonTitleBackBinding includedTitle,
      AppCompatTextView moreBtn, RecyclerView orderDetailRecyclerview, AppCompatButton payButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLl = bottomLl;
    this.cancelButton = cancelButton;
    this.includedTitle = includedTitle;
    this.moreBtn = moreBtn;
    this.orderDetailRecyclerview = orderDetailRecyclerview;
    this.payButton = payButton;
  }

  /**
   * Abstract so that each subclass decides whether setting the value also flags a rebind.
   */
  public abstract void setViewmodel(@Nullable OrderDetialViewModel viewmodel);

  @Nullable
  public OrderDetialViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable OrderDetailActivity.ProxyClick click);

  @Nullable
  public OrderDetailActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityOrderDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers without a custom component
    // use this shorter overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityOrderDetialBinding>inflateInternal(inflater, R.layout.activity_order_detial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached anywhere.
    return ViewDataBinding.<ActivityOrderDetialBinding>inflateInternal(inflater, R.layout.activity_order_detial, null, false, component);
  }

  public static ActivityOrderDetialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to build for the view; the result is
    // cast to this type.
    return (ActivityOrderDetialBinding)bind(component, view, R.layout.activity_order_detial);
  }
}
