/*
 * Declares the typed handle for the home_image_label_binder layout, which exposes no views and no
 * variables. Its only use is to create a binding for that layout or attach one to an existing
 * view. The inflate and bind overloads without a component get the default one from
 * DataBindingUtil. Every path ends in ViewDataBinding's inflation or bind call, keyed by this
 * layout's resource id.
 */
package com.evbero.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.R;

public abstract class HomeImageLabelBinderBinding extends ViewDataBinding {
  /**
   * Passes the arguments straight to the base class and stores nothing else.
   */
  protected HomeImageLabelBinderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeImageLabelBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeImageLabelBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeImageLabelBinderBinding>inflateInternal(inflater, R.layout.home_image_label_binder, root, attachToRoot, component);
  }

  @NonNull
  public static HomeImageLabelBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeImageLabelBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached to any parent, so the caller must place the returned view.
    return ViewDataBinding.<HomeImageLabelBinderBinding>inflateInternal(inflater, R.layout.home_image_label_binder, null, false, component);
  }

  public static HomeImageLabelBinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeImageLabelBinderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from home_image_label_binder.
    return (HomeImageLabelBinderBinding)bind(component, view, R.layout.home_image_label_binder);
  }
}
