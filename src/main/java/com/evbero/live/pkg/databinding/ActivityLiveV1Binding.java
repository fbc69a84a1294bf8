/*
 * Declares the binding for activity_live_v1, which exposes no views and no variables; it only
 * supplies the inflate and bind entry points. Inflation ends in inflateInternal with that layout,
 * and the overloads without a component use DataBindingUtil's default.
 */
package com.evbero.live.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evbero.live.pkg.R;

public abstract class ActivityLiveV1Binding extends ViewDataBinding {
  /**
   * _localFieldCount is stored by the parent; the subclass passes 0.
   */
  protected ActivityLiveV1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLiveV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root right away; with false, root is used only
    // for layout params.
    return ViewDataBinding.<ActivityLiveV1Binding>inflateInternal(inflater, R.layout.activity_live_v1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ActivityLiveV1Binding>inflateInternal(inflater, R.layout.activity_live_v1, null, false, component);
  }

  public static ActivityLiveV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_live_v1.
    return (ActivityLiveV1Binding)bind(component, view, R.layout.activity_live_v1);
  }
}
