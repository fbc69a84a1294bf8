/*
 * Binding for layout activity_real_place_order, which exposes no view fields, so callers reach the
 * layout only through getRoot(). Its static factories inflate that layout or wrap a view already
 * inflated from it, and each passes R.layout.activity_real_place_order to a ViewDataBinding
 * helper.
 */
package com.garrevan.mall.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrevan.mall.pkg.R;

/**
 * Views of layout activity_real_place_order: an empty page under the pay-type sheet; no views by id, no variables.
 */
public abstract class ActivityRealPlaceOrderBinding extends ViewDataBinding {
  /**
   * Takes no views, only the component, root and local field count, all of which go to
   * ViewDataBinding.
   */
  protected ActivityRealPlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRealPlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller attaches the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealPlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealPlaceOrderBinding>inflateInternal(inflater, R.layout.activity_real_place_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealPlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ActivityRealPlaceOrderBinding>inflateInternal(inflater, R.layout.activity_real_place_order, null, false, component);
  }

  public static ActivityRealPlaceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealPlaceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_real_place_order, the layout id used
    // for the lookup.
    return (ActivityRealPlaceOrderBinding)bind(component, view, R.layout.activity_real_place_order);
  }
}
