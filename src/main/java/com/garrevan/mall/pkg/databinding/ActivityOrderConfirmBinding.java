/*
 * Declares the typed view handles, the two bindable variables (a view model and a click proxy) and
 * the static factories for the order confirmation layout. Every inflate overload ends in
 * inflateInternal with R.layout.activity_order_confirm, and bind wraps a view that is already
 * inflated. A concrete subclass implements the setters, which flag a dirty bit and request a
 * rebind. The getters only return what the last setter call stored.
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
import com.garrevan.mall.pkg.orderconfirm.OrderConfirmActivity;
import com.garrevan.mall.pkg.orderconfirm.OrderConfirmViewModel;
import com.evbero.common.databinding.CommonTitleBackBinding;

public abstract class ActivityOrderConfirmBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final CommonTitleBackBinding includedTitle;

  @NonNull
  public final AppCompatTextView itemOrderTotalPriceColor;

  @NonNull
  public final AppCompatTextView itemOrderTotalPriceDes;

  @NonNull
  public final RecyclerView orderDetailRecyclerview;

  @NonNull
  public final AppCompatButton payButton;

  /**
   * Written by the subclass's setViewmodel and read when bindings execute; null until it is set.
   */
  @Bindable
  protected OrderConfirmViewModel mViewmodel;

  /**
   * Read again at click time, so replacing the proxy changes which object handles later clicks.
   */
  @Bindable
  protected OrderConfirmActivity.ProxyClick mClick;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 3. The view arguments come from the mapped bindings array, already cast to their types.
   */
  protected ActivityOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLl, CommonTitleBackBinding includedTitle,
      AppCompatTextView itemOrderTotalPriceColor, AppCompatTextView itemOrderTotalPriceDes,
      RecyclerView orderDetailRecyclerview, AppCompatButton payButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLl = bottomLl;
    this.includedTitle = includedTitle;
    this.itemOrderTotalPriceColor = itemOrderTotalPriceColor;
    this.itemOrderTotalPriceDes = itemOrderTotalPriceDes;
    this.orderDetailRecyclerview = orderDetailRecyclerview;
    this.payButton = payButton;
  }

  /**
   * Abstract so that the subclass can combine storing the value with its own dirty bit and rebind
   * request.
   */
  public abstract void setViewmodel(@Nullable OrderConfirmViewModel viewmodel);

  @Nullable
  public OrderConfirmViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable OrderConfirmActivity.ProxyClick click);

  @Nullable
  public OrderConfirmActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers without a custom component
    // use this shorter overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached anywhere.
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, null, false, component);
  }

  public static ActivityOrderConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to build for the view; the result is
    // cast to this type.
    return (ActivityOrderConfirmBinding)bind(component, view, R.layout.activity_order_confirm);
  }
}
