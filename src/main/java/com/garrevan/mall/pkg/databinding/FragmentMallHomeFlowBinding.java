/*
 * Abstract view holder for the one-category goods grid layout; it exposes that layout's
 * RecyclerView as a public final field and offers static factories. Each inflate or bind overload
 * that takes no component fills in DataBindingUtil's default component and delegates to the
 * deprecated overload. That overload passes this layout's resource id to the binding base, which
 * creates the concrete subclass that looks up the views.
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
 * Views of layout fragment_mall_home_flow: the goods grid of one category; no variables.
 */
public abstract class FragmentMallHomeFlowBinding extends ViewDataBinding {
  /**
   * Assigned once by the subclass constructor from the mapped view array, so callers can attach an
   * adapter and layout manager without a findViewById call.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentMallHomeFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMallHomeFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches to the given parent only when attachToRoot is true; otherwise the parent only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallHomeFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMallHomeFlowBinding>inflateInternal(inflater, R.layout.fragment_mall_home_flow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallHomeFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached and has no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallHomeFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMallHomeFlowBinding>inflateInternal(inflater, R.layout.fragment_mall_home_flow, null, false, component);
  }

  public static FragmentMallHomeFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallHomeFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_mall_home_flow layout, because the base
    // result is cast to this type.
    return (FragmentMallHomeFlowBinding)bind(component, view, R.layout.fragment_mall_home_flow);
  }
}
