/*
 * Declares the typed binding for the activity_logout layout: six non-null view fields and a
 * LogoutViewModel variable. The constructor only stores the views the subclass hands in,
 * setViewModel is left to the subclass, and getViewModel returns whatever was last stored in
 * mViewModel. The static inflate and bind overloads all route to ViewDataBinding with
 * R.layout.activity_logout, and the ones without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.evbero.login.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.login.pkg.R;
import com.evbero.login.pkg.logout.LogoutViewModel;

/**
 * Abstract binding for the activity_logout layout. The Impl subclass supplies the view wiring.
 */
public abstract class ActivityLogoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final EditText checkcodeEdit;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView tvSend;

  @Bindable
  protected LogoutViewModel mViewModel;

  /**
   * Each view argument must come from the subclass's slot array in the order of this parameter
   * list; a swapped argument would put a view in the wrong field.
   */
  protected ActivityLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLogout, EditText checkcodeEdit, ConstraintLayout clTitle, ImageView ivClose, TextView phoneTv, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.checkcodeEdit = checkcodeEdit;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.phoneTv = phoneTv;
    this.tvSend = tvSend;
  }

  public abstract void setViewModel(@Nullable LogoutViewModel viewModel);

  @Nullable
  public LogoutViewModel getViewModel() {
    // Null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, null, false, component);
  }

  public static ActivityLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogoutBinding)bind(component, view, R.layout.activity_logout);
  }
}
