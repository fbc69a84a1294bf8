/*
 * Gives the login_activity_webview layout typed handles to its four views and static factories
 * that inflate or attach it. Every inflate overload ends in inflateInternal with the
 * login_activity_webview layout id, and the ones without a component argument pass the default
 * component from DataBindingUtil. bind wraps a view that already holds this layout, and the
 * concrete binding created for it fills the final fields through the protected constructor.
 */
package com.evbero.login.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.login.pkg.R;

/**
 * Abstract binding for the login_activity_webview layout. The Impl subclass supplies the view wiring.
 */
public abstract class LoginActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout titleWrap;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount sizes the parent's table of observed fields; the Impl passes 0 because
   * nothing in this layout is observed.
   */
  protected LoginActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ConstraintLayout titleWrap, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.titleWrap = titleWrap;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static LoginActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityWebviewBinding>inflateInternal(inflater, R.layout.login_activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root view comes back detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<LoginActivityWebviewBinding>inflateInternal(inflater, R.layout.login_activity_webview, null, false, component);
  }

  public static LoginActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginActivityWebviewBinding)bind(component, view, R.layout.login_activity_webview);
  }
}
