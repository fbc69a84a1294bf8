/*
 * Holds the single fragmentContainer handle for the live_activity_accompany layout and creates
 * bindings for it. The inflate overloads hand the layout id to inflateInternal, attached to a
 * given parent or detached, and bind wraps an existing view. Overloads without a component use
 * DataBindingUtil's default component. The class declares no binding variables and no setters.
 */
package com.evbero.live.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.live.pkg.R;

public abstract class LiveActivityAccompanyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * fragmentContainer is supplied by the subclass once it has located the view.
   */
  protected LiveActivityAccompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static LiveActivityAccompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityAccompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveActivityAccompanyBinding>inflateInternal(inflater, R.layout.live_activity_accompany, root, attachToRoot, component);
  }

  @NonNull
  public static LiveActivityAccompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityAccompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned hierarchy is detached and must be added by the caller.
    return ViewDataBinding.<LiveActivityAccompanyBinding>inflateInternal(inflater, R.layout.live_activity_accompany, null, false, component);
  }

  @NonNull
  public static LiveActivityAccompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityAccompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from live_activity_accompany.
    return (LiveActivityAccompanyBinding)bind(component, view, R.layout.live_activity_accompany);
  }
}
