/*
 * Holds references to the three views of layout home_item_noval_serial and supplies inflate and
 * bind factories for it. There is no bound variable, so callers fill the title, the "all" text and
 * the recycler view directly through these fields. Every factory ends in inflateInternal or bind
 * with this layout, and the plain ones first substitute the default binding component.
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
 * Views of layout home_item_noval_serial: title, "all" entry and the chapter strip.
 */
public abstract class HomeItemNovalSerialBinding extends ViewDataBinding {
  /**
   * Assigned once by the subclass constructor from the view it located by id; nothing in this
   * binding sets its adapter or layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemRecyclerView;

  @NonNull
  public final android.widget.TextView itemTitle;

  @NonNull
  public final android.widget.TextView itemTvAll;

  protected HomeItemNovalSerialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView itemRecyclerView,
      android.widget.TextView itemTitle,
      android.widget.TextView itemTvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecyclerView = itemRecyclerView;
    this.itemTitle = itemTitle;
    this.itemTvAll = itemTvAll;
  }

  /**
   * Passing a parent lets its layout parameters apply, and attachToRoot decides whether the row is
   * also added to it.
   */
  @NonNull
  public static HomeItemNovalSerialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemNovalSerialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemNovalSerialBinding>inflateInternal(inflater, R.layout.home_item_noval_serial, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemNovalSerialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemNovalSerialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the returned root is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<HomeItemNovalSerialBinding>inflateInternal(inflater, R.layout.home_item_noval_serial, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static HomeItemNovalSerialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemNovalSerialBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemNovalSerialBinding)bind(component, view, R.layout.home_item_noval_serial);
  }
}
