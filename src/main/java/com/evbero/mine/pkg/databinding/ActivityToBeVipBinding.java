/*
 * Offers factories that inflate activity_to_be_vip or bind to an existing view inflated from it.
 * The class has no view fields. Each overload passes the layout id to ViewDataBinding's
 * inflateInternal or bind, and ActivityToBeVipBindingImpl builds the instance through the
 * protected constructor.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.R;

public abstract class ActivityToBeVipBinding extends ViewDataBinding {
  /**
   * No views are passed in, only the component, root and watched-field count.
   */
  protected ActivityToBeVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityToBeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToBeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToBeVipBinding>inflateInternal(inflater, R.layout.activity_to_be_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToBeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches to a parent; pass a root through the other overload to attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToBeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and a false flag the view stays detached, and its root layout params are
    // dropped.
    return ViewDataBinding.<ActivityToBeVipBinding>inflateInternal(inflater, R.layout.activity_to_be_vip, null, false, component);
  }

  public static ActivityToBeVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToBeVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_to_be_vip.
    return (ActivityToBeVipBinding)bind(component, view, R.layout.activity_to_be_vip);
  }
}
