/*
 * Gives typed access to the tab indicator image and the tab title text of the item_custom_tab_
 * layout. It declares no bindable variables, so callers set both views directly. Each inflate and
 * bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_custom_tab_, and the short forms add DataBindingUtil's default component.
 */
package com.evbero.chat.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.chat.pkg.R;

public abstract class ItemCustomTabBinding extends ViewDataBinding {
  /**
   * Indicator image. Nothing in the binding writes to it, so showing, hiding or recoloring it is
   * up to the caller.
   */
  @NonNull
  public final AppCompatImageView ivTabIndicator;

  /**
   * Title text. Callers assign the tab label here, because no variable feeds it.
   */
  @NonNull
  public final AppCompatTextView tvTabTitle;

  protected ItemCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTabIndicator, AppCompatTextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabIndicator = ivTabIndicator;
    this.tvTabTitle = tvTabTitle;
  }

  @NonNull
  public static ItemCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent. When attachToRoot is false, the parent only supplies layout
    // parameters.
    return ViewDataBinding.<ItemCustomTabBinding>inflateInternal(inflater, R.layout.item_custom_tab_, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with no parent and no attachment.
    return ViewDataBinding.<ItemCustomTabBinding>inflateInternal(inflater, R.layout.item_custom_tab_, null, false, component);
  }

  public static ItemCustomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_custom_tab_ layout; the result is cast to this
    // type.
    return (ItemCustomTabBinding)bind(component, view, R.layout.item_custom_tab_);
  }
}
