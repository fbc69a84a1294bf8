/*
 * Exposes the recycler view and refresh layout of fragment_heart_source_history as fields, with
 * static factories that either inflate that layout or attach to an existing view of it. Every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The
 * non-deprecated overloads supply DataBindingUtil's default component. The constructor receives
 * view references already resolved by the concrete subclass, and no data variables are declared.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evbero.mine.pkg.R;

/**
 * Binding for fragment_heart_source_history: the star source history list inside its refresh layout.
 */
public abstract class FragmentHeartSourceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentHeartSourceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // _localFieldCount is the number of observable fields the subclass watches; the superclass
    // sizes its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentHeartSourceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated view to root, while false only
    // uses root to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeartSourceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeartSourceHistoryBinding>inflateInternal(inflater, R.layout.fragment_heart_source_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeartSourceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML layout parameters of the root view are not applied until the
    // caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeartSourceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeartSourceHistoryBinding>inflateInternal(inflater, R.layout.fragment_heart_source_history, null, false, component);
  }

  public static FragmentHeartSourceHistoryBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_heart_source_history layout for the cast
    // in the two-argument overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeartSourceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeartSourceHistoryBinding)bind(component, view, R.layout.fragment_heart_source_history);
  }
}
