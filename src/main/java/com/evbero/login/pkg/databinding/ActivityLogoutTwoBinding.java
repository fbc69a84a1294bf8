/*
 * Declares the typed binding for the activity_logout_two layout: five non-null view fields filled
 * once by the constructor, and no bindable variables. All inflate and bind overloads hand
 * R.layout.activity_logout_two to ViewDataBinding, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.evbero.login.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.login.pkg.R;

/**
 * Abstract binding for the activity_logout_two layout. The Impl subclass supplies the view wiring.
 */
public abstract class ActivityLogoutTwoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView mineBtnLogout;

  @NonNull
  public final TextView tvDescPhone;

  @NonNull
  public final TextView tvXy;

  /**
   * Stores each view as given; the subclass supplies them from its slot array in this parameter
   * order.
   */
  protected ActivityLogoutTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTitle, ImageView ivClose, TextView mineBtnLogout, TextView tvDescPhone, TextView tvXy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.mineBtnLogout = mineBtnLogout;
    this.tvDescPhone = tvDescPhone;
    this.tvXy = tvXy;
  }

  @NonNull
  public static ActivityLogoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is only used for layout parameters.
    return ViewDataBinding.<ActivityLogoutTwoBinding>inflateInternal(inflater, R.layout.activity_logout_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the result is a detached root.
    return ViewDataBinding.<ActivityLogoutTwoBinding>inflateInternal(inflater, R.layout.activity_logout_two, null, false, component);
  }

  public static ActivityLogoutTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build; the cast then narrows it.
    return (ActivityLogoutTwoBinding)bind(component, view, R.layout.activity_logout_two);
  }
}
