/*
 * Holds typed references to the five views of the login_activity_login_binding layout and two
 * bindable variables, a LoginViewModel and a LoginBindingActivity.ProxyClick. Every inflate
 * overload passes R.layout.login_activity_login_binding to ViewDataBinding.inflateInternal, and
 * bind casts the binding that ViewDataBinding.bind returns for that layout. The abstract setters
 * are left to a subclass, and the getters just return the stored fields.
 */
package com.evbero.login.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.login.pkg.R;
import com.evbero.login.pkg.login.LoginViewModel;
import com.evbero.login.pkg.loginbinding.LoginBindingActivity;

public abstract class LoginActivityLoginBindingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView loginBack;

  @NonNull
  public final AppCompatTextView loginBtn;

  @NonNull
  public final AppCompatTextView loginDes;

  @NonNull
  public final AppCompatEditText loginInputPhone;

  @NonNull
  public final AppCompatTextView loginTitle;

  /**
   * Null until setViewmodel is called, and getViewmodel returns it unchanged.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  @Bindable
  protected LoginBindingActivity.ProxyClick mClick;

  /**
   * The subclass supplies views in this order. loginBtn, loginDes and loginTitle share a type, so
   * an argument swap compiles and silently binds the wrong view.
   */
  protected LoginActivityLoginBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView loginBack, AppCompatTextView loginBtn,
      AppCompatTextView loginDes, AppCompatEditText loginInputPhone, AppCompatTextView loginTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBack = loginBack;
    this.loginBtn = loginBtn;
    this.loginDes = loginDes;
    this.loginInputPhone = loginInputPhone;
    this.loginTitle = loginTitle;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The click type here is LoginBindingActivity.ProxyClick, not the LoginActivity one used by the
   * other login binding.
   */
  public abstract void setClick(@Nullable LoginBindingActivity.ProxyClick click);

  @Nullable
  public LoginBindingActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component. With attachToParent false the root stays detached, while parent
   * still supplies its layout params.
   */
  @NonNull
  public static LoginActivityLoginBindingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityLoginBindingBinding>inflateInternal(inflater, R.layout.login_activity_login_binding, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so root layout params from the XML are not resolved
   * against a parent.
   */
  @NonNull
  public static LoginActivityLoginBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityLoginBindingBinding>inflateInternal(inflater, R.layout.login_activity_login_binding, null, false, component);
  }

  /**
   * Meant for a view inflated from login_activity_login_binding, since the cast below relies on
   * that layout.
   */
  public static LoginActivityLoginBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityLoginBindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LoginActivityLoginBindingBinding)bind(component, view, R.layout.login_activity_login_binding);
  }
}
