/*
 * Abstract binding for home_accompany_card_binder_item, a layout with no id-mapped views and no
 * variables, so it exposes only its root. Its static factories work like those of the other
 * bindings here. They inflate through ViewDataBinding.inflateInternal or attach to an existing
 * tree through bind, and the overloads without a component use DataBindingUtil's default one.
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

/**
 * Layout home_accompany_card_binder_item: one card placeholder with no bound views.
 */
public abstract class HomeAccompanyCardBinderItemBinding extends ViewDataBinding {
  protected HomeAccompanyCardBinderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Holds no view fields, so the constructor only forwards to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeAccompanyCardBinderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAccompanyCardBinderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root, if given, only provides layout params.
    return ViewDataBinding.<HomeAccompanyCardBinderItemBinding>inflateInternal(inflater, R.layout.home_accompany_card_binder_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAccompanyCardBinderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAccompanyCardBinderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to size the root against.
    return ViewDataBinding.<HomeAccompanyCardBinderItemBinding>inflateInternal(inflater, R.layout.home_accompany_card_binder_item, null, false, component);
  }

  public static HomeAccompanyCardBinderItemBinding bind(@NonNull View view) {
    // The caller can reach the root through getRoot, since no child views are exposed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAccompanyCardBinderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a home_accompany_card_binder_item tree, or the cast fails.
    return (HomeAccompanyCardBinderItemBinding)bind(component, view, R.layout.home_accompany_card_binder_item);
  }
}
