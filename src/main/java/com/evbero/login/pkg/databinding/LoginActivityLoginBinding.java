/*
 * Holds typed references to the nine views of the login_activity_login layout and two bindable
 * variables, a LoginViewModel and a LoginActivity.ProxyClick. The static inflate overloads all
 * reach ViewDataBinding.inflateInternal with R.layout.login_activity_login, and bind wraps
 * ViewDataBinding.bind for a view that is already inflated. A subclass implements the two abstract
 * setters, which store into mViewmodel and mClick; the getters only read those fields back.
 */
package com.evbero.login.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.login.pkg.R;
import com.evbero.login.pkg.login.LoginActivity;
import com.evbero.login.pkg.login.LoginViewModel;

public abstract class LoginActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView loginBack;

  @NonNull
  public final AppCompatTextView loginBtn;

  @NonNull
  public final AppCompatTextView loginDes;

  @NonNull
  public final AppCompatEditText loginInputPhone;

  @NonNull
  public final TextView loginPrivateAgreement;

  @NonNull
  public final AppCompatImageView loginQqIv;

  @NonNull
  public final AppCompatTextView loginTitle;

  @NonNull
  public final TextView loginUserAgreement;

  @NonNull
  public final AppCompatImageView loginWechatIv;

  /**
   * Stays null until setViewmodel runs, so getViewmodel can return null on a fresh binding.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  @Bindable
  protected LoginActivity.ProxyClick mClick;

  /**
   * Views arrive in this exact parameter order from the subclass's bindings array. Several share a
   * type, such as loginBtn, loginDes and loginTitle, so swapping two of them still compiles but
   * wires the wrong view.
   */
  protected LoginActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView loginBack, AppCompatTextView loginBtn, AppCompatTextView loginDes,
      AppCompatEditText loginInputPhone, TextView loginPrivateAgreement,
      AppCompatImageView loginQqIv, AppCompatTextView loginTitle, TextView loginUserAgreement,
      AppCompatImageView loginWechatIv) {
    // _localFieldCount sizes the slots for observed fields that the subclass registers later.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBack = loginBack;
    this.loginBtn = loginBtn;
    this.loginDes = loginDes;
    this.loginInputPhone = loginInputPhone;
    this.loginPrivateAgreement = loginPrivateAgreement;
    this.loginQqIv = loginQqIv;
    this.loginTitle = loginTitle;
    this.loginUserAgreement = loginUserAgreement;
    this.loginWechatIv = loginWechatIv;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable LoginActivity.ProxyClick click);

  @Nullable
  public LoginActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. With attachToParent false, the returned root is not added
   * to parent, but parent is still used to resolve the root's layout params.
   */
  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed here, so whatever this returns is a binding for login_activity_login.
    return ViewDataBinding.<LoginActivityLoginBinding>inflateInternal(inflater, R.layout.login_activity_login, parent, attachToParent, component);
  }

  /**
   * Passes no parent and no attachment, so the root's XML layout params have no parent to be
   * resolved against.
   */
  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityLoginBinding>inflateInternal(inflater, R.layout.login_activity_login, null, false, component);
  }

  /**
   * The view must come from login_activity_login, or the cast on the result cannot hold.
   */
  public static LoginActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general binding type for the given layout
    // id.
    return (LoginActivityLoginBinding)bind(component, view, R.layout.login_activity_login);
  }
}
