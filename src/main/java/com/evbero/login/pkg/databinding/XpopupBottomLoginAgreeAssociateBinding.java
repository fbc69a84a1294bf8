/*
 * Exposes the three text views of the xpopup_bottom_login_agree_associate layout as final fields
 * and supplies static factories for it. Each inflate overload reaches inflateInternal with that
 * layout id and substitutes the default component from DataBindingUtil when none is given. bind
 * does the same for a view that has already been inflated. The protected constructor is reached
 * from a concrete subclass, which passes the views it located.
 */
package com.evbero.login.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.login.pkg.R;

/**
 * Abstract binding for the xpopup_bottom_login_agree_associate layout. The Impl subclass supplies the view wiring.
 */
public abstract class XpopupBottomLoginAgreeAssociateBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView loginPrivateAgreement;

  @NonNull
  public final TextView loginUserAgreement;

  protected XpopupBottomLoginAgreeAssociateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView loginBtn, TextView loginPrivateAgreement, TextView loginUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBtn = loginBtn;
    this.loginPrivateAgreement = loginPrivateAgreement;
    this.loginUserAgreement = loginUserAgreement;
  }

  @NonNull
  public static XpopupBottomLoginAgreeAssociateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XpopupBottomLoginAgreeAssociateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XpopupBottomLoginAgreeAssociateBinding>inflateInternal(inflater, R.layout.xpopup_bottom_login_agree_associate, root, attachToRoot, component);
  }

  @NonNull
  public static XpopupBottomLoginAgreeAssociateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XpopupBottomLoginAgreeAssociateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root's layout params from the XML are
    // not applied against any parent until the caller adds it.
    return ViewDataBinding.<XpopupBottomLoginAgreeAssociateBinding>inflateInternal(inflater, R.layout.xpopup_bottom_login_agree_associate, null, false, component);
  }

  public static XpopupBottomLoginAgreeAssociateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XpopupBottomLoginAgreeAssociateBinding bind(@NonNull View view, @Nullable Object component) {
    return (XpopupBottomLoginAgreeAssociateBinding)bind(component, view, R.layout.xpopup_bottom_login_agree_associate);
  }
}
