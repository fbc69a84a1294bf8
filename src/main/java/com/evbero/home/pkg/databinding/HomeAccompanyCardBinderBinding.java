/*
 * Abstract holder for the home_accompany_card_binder layout, exposing its text entry and its
 * RecyclerView. The static inflate and bind overloads all route to ViewDataBinding, either
 * inflateInternal for a new tree or bind for an existing one, and return the concrete subclass.
 * The component-free overloads fill in DataBindingUtil's default component. Both view fields are
 * final and assigned only in the constructor.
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
 * Views of layout home_accompany_card_binder: the "more" entry and the card strip.
 */
public abstract class HomeAccompanyCardBinderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView homeRvAccompanyCard;

  @NonNull
  public final android.widget.TextView homeTvAccompanyCardMore;

  protected HomeAccompanyCardBinderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView homeRvAccompanyCard,
      android.widget.TextView homeTvAccompanyCardMore) {
    // A subclass passing 0 here registers no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRvAccompanyCard = homeRvAccompanyCard;
    this.homeTvAccompanyCardMore = homeTvAccompanyCardMore;
  }

  @NonNull
  public static HomeAccompanyCardBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAccompanyCardBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree becomes a child of root.
    return ViewDataBinding.<HomeAccompanyCardBinderBinding>inflateInternal(inflater, R.layout.home_accompany_card_binder, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAccompanyCardBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAccompanyCardBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<HomeAccompanyCardBinderBinding>inflateInternal(inflater, R.layout.home_accompany_card_binder, null, false, component);
  }

  public static HomeAccompanyCardBinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAccompanyCardBinderBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails on the cast unless the view is the root of a home_accompany_card_binder tree.
    return (HomeAccompanyCardBinderBinding)bind(component, view, R.layout.home_accompany_card_binder);
  }
}
