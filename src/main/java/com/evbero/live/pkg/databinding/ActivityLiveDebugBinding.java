/*
 * Declares the binding for activity_live_debug: a search button, a name field and a RecyclerView
 * exposed as final fields, with no variables. The subclass finds the three views and passes them
 * to the constructor. Callers get an instance through inflate, which ends in inflateInternal with
 * that layout, or through bind on an existing root; the overloads without a component use
 * DataBindingUtil's default.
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

public abstract class ActivityLiveDebugBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSearch;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * _localFieldCount is passed on as given; the subclass uses 0 since nothing observable is
   * watched.
   */
  protected ActivityLiveDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSearch,
      android.widget.EditText etName,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etName = etName;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityLiveDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; with false, root is used
    // only for layout params.
    return ViewDataBinding.<ActivityLiveDebugBinding>inflateInternal(inflater, R.layout.activity_live_debug, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ActivityLiveDebugBinding>inflateInternal(inflater, R.layout.activity_live_debug, null, false, component);
  }

  public static ActivityLiveDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_live_debug.
    return (ActivityLiveDebugBinding)bind(component, view, R.layout.activity_live_debug);
  }
}
