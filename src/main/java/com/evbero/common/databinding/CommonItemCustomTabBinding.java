/*
 * Declares the tab-item binding for the _common_item_custom_tab_ layout, which exposes only an
 * indicator image and a title text and has no bindable variables. Its static inflate and bind
 * helpers pass this layout id to ViewDataBinding, and the data-binding mapper returns the
 * generated implementation class.
 */
package com.evbero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.R;

public abstract class CommonItemCustomTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTabIndicator;

  @NonNull
  public final AppCompatTextView tvTabTitle;

  /**
   * Receives the two views already located in the inflated layout and stores them for direct
   * access by callers.
   */
  protected CommonItemCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTabIndicator, AppCompatTextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabIndicator = ivTabIndicator;
    this.tvTabTitle = tvTabTitle;
  }

  @NonNull
  public static CommonItemCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot decides whether the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemCustomTabBinding>inflateInternal(inflater, R.layout._common_item_custom_tab_, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied and the caller must
    // attach the view.
    return ViewDataBinding.<CommonItemCustomTabBinding>inflateInternal(inflater, R.layout._common_item_custom_tab_, null, false, component);
  }

  public static CommonItemCustomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemCustomTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout; the cast holds only when its tag matches,
    // since the mapper throws for any other tag.
    return (CommonItemCustomTabBinding)bind(component, view, R.layout._common_item_custom_tab_);
  }
}
