/*
 * Abstract binding for home_card_binder that exposes three NiceImageView fields, one per card.
 * Callers obtain it through the static inflate or bind overloads. These pass the layout id to
 * ViewDataBinding.inflateInternal or bind and fall back to DataBindingUtil's default component
 * when none is given. The image fields are final and set only in the constructor, in the order
 * homeIvCard1, homeIvCard2, homeIvCard3.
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
 * Views of layout home_card_binder: the three card images.
 */
public abstract class HomeCardBinderBinding extends ViewDataBinding {
  @NonNull
  public final com.evbero.common.widget.NiceImageView homeIvCard1;

  @NonNull
  public final com.evbero.common.widget.NiceImageView homeIvCard2;

  @NonNull
  public final com.evbero.common.widget.NiceImageView homeIvCard3;

  protected HomeCardBinderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.evbero.common.widget.NiceImageView homeIvCard1,
      com.evbero.common.widget.NiceImageView homeIvCard2,
      com.evbero.common.widget.NiceImageView homeIvCard3) {
    // Passes on how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIvCard1 = homeIvCard1;
    this.homeIvCard2 = homeIvCard2;
    this.homeIvCard3 = homeIvCard3;
  }

  @NonNull
  public static HomeCardBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout params for the inflated tree.
    return ViewDataBinding.<HomeCardBinderBinding>inflateInternal(inflater, R.layout.home_card_binder, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCardBinderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is sized only once it is added to a container.
    return ViewDataBinding.<HomeCardBinderBinding>inflateInternal(inflater, R.layout.home_card_binder, null, false, component);
  }

  public static HomeCardBinderBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCardBinderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a home_card_binder tree, or the cast fails.
    return (HomeCardBinderBinding)bind(component, view, R.layout.home_card_binder);
  }
}
