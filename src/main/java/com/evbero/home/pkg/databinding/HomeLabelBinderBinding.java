/*
 * Exposes the single recycler view of layout home_label_binder along with inflate and bind
 * factories for it. Nothing is bound through variables, so the holding code sets up the list
 * through itemRecyclerView. The plain overloads add the default binding component and then call
 * the deprecated ones, which call inflateInternal or bind with this layout.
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
 * Views of layout home_label_binder: the grid of entries.
 */
public abstract class HomeLabelBinderBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from slot 1 of the subclass lookup.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemRecyclerView;

  protected HomeLabelBinderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView itemRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecyclerView = itemRecyclerView;
  }

  @NonNull
  public static HomeLabelBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot only takes effect when a root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLabelBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeLabelBinderBinding>inflateInternal(inflater, R.layout.home_label_binder, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLabelBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLabelBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent layout parameters.
    return ViewDataBinding.<HomeLabelBinderBinding>inflateInternal(inflater, R.layout.home_label_binder, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static HomeLabelBinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLabelBinderBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeLabelBinderBinding)bind(component, view, R.layout.home_label_binder);
  }
}
