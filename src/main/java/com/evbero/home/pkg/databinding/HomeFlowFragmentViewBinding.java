/*
 * Declares the typed handle for the home_flow_fragment_view layout, whose only exposed view is a
 * RecyclerView. The inflate and bind overloads get the default component when none is passed and
 * delegate to ViewDataBinding with this layout's resource id. The concrete subclass provides the
 * list view through the protected constructor.
 */
package com.evbero.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.home.pkg.R;

public abstract class HomeFlowFragmentViewBinding extends ViewDataBinding {
  /**
   * This binding declares no variables, so anything shown in this list must be supplied through
   * the view directly.
   */
  @NonNull
  public final RecyclerView fmRecyclerView;

  protected HomeFlowFragmentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fmRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmRecyclerView = fmRecyclerView;
  }

  @NonNull
  public static HomeFlowFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFlowFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFlowFragmentViewBinding>inflateInternal(inflater, R.layout.home_flow_fragment_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFlowFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFlowFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the returned root stays detached, and the caller must attach it.
    return ViewDataBinding.<HomeFlowFragmentViewBinding>inflateInternal(inflater, R.layout.home_flow_fragment_view, null, false, component);
  }

  public static HomeFlowFragmentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFlowFragmentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from home_flow_fragment_view.
    return (HomeFlowFragmentViewBinding)bind(component, view, R.layout.home_flow_fragment_view);
  }
}
