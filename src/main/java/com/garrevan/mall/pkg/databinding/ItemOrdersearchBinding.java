/*
 * Base binding type for layout item_ordersearch. It holds one String variable, mStr, that the
 * subclass shows. Every static inflate and bind method passes R.layout.item_ordersearch to
 * ViewDataBinding; the shorter overloads use DataBindingUtil.getDefaultComponent().
 */
package com.garrevan.mall.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrevan.mall.pkg.R;

/**
 * Views of layout item_ordersearch: one searched word.
 */
public abstract class ItemOrdersearchBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setStr and returned by getStr; it is null until set.
   */
  @Bindable
  protected java.lang.String mStr;

  /**
   * No views are passed up; the subclass keeps its text view privately.
   */
  protected ItemOrdersearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation stores the value in mStr and schedules a rebind.
   */
  public abstract void setStr(@Nullable java.lang.String str);

  @Nullable
  public java.lang.String getStr() {
    return mStr;
  }

  @NonNull
  public static ItemOrdersearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrdersearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemOrdersearchBinding>inflateInternal(inflater, R.layout.item_ordersearch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrdersearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrdersearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is returned without a parent.
    return ViewDataBinding.<ItemOrdersearchBinding>inflateInternal(inflater, R.layout.item_ordersearch, null, false, component);
  }

  public static ItemOrdersearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrdersearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from this layout.
    return (ItemOrdersearchBinding)bind(component, view, R.layout.item_ordersearch);
  }
}
