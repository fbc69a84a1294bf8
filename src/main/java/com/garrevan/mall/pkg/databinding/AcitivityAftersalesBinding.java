/*
 * Abstract binding for the acitivity_aftersales layout. It exposes the layout's bottom container,
 * included title bar, login button and RecyclerView as final fields, and holds one bindable
 * OrderEntity. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.acitivity_aftersales, which return a concrete subclass such as
 * AcitivityAftersalesBindingImpl. That subclass fills the fields through the protected constructor
 * and implements setOrder.
 */
package com.garrevan.mall.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevan.mall.pkg.R;
import com.garrevan.mall.pkg.entity.OrderEntity;
import com.evbero.common.databinding.CommonTitleBackBinding;

public abstract class AcitivityAftersalesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CommonTitleBackBinding includedTitle;

  @NonNull
  public final AppCompatTextView loginBtn;

  @NonNull
  public final RecyclerView rcContent;

  /**
   * Storage for the order variable: the subclass's setOrder writes it and getOrder returns it,
   * possibly null.
   */
  @Bindable
  protected OrderEntity mOrder;

  /**
   * The local field count is passed through to ViewDataBinding, which sizes its table of observed
   * objects by it.
   */
  protected AcitivityAftersalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, CommonTitleBackBinding includedTitle,
      AppCompatTextView loginBtn, RecyclerView rcContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.includedTitle = includedTitle;
    this.loginBtn = loginBtn;
    this.rcContent = rcContent;
  }

  public abstract void setOrder(@Nullable OrderEntity order);

  @Nullable
  public OrderEntity getOrder() {
    return mOrder;
  }

  @NonNull
  public static AcitivityAftersalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcitivityAftersalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the new view is returned
    // unattached.
    return ViewDataBinding.<AcitivityAftersalesBinding>inflateInternal(inflater, R.layout.acitivity_aftersales, root, attachToRoot, component);
  }

  @NonNull
  public static AcitivityAftersalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcitivityAftersalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until it is
    // added somewhere.
    return ViewDataBinding.<AcitivityAftersalesBinding>inflateInternal(inflater, R.layout.acitivity_aftersales, null, false, component);
  }

  public static AcitivityAftersalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcitivityAftersalesBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the layout id selects the binding class and
    // the cast narrows the result.
    return (AcitivityAftersalesBinding)bind(component, view, R.layout.acitivity_aftersales);
  }
}
