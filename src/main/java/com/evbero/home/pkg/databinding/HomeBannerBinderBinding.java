/*
 * Abstract binding for home_banner_binder that exposes its single Banner view. The inflate and
 * bind factories hand the layout id to ViewDataBinding and return the concrete subclass. The
 * overloads without a component supply DataBindingUtil's default component.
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
 * Views of layout home_banner_binder: the banner.
 */
public abstract class HomeBannerBinderBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner homeBanner;

  protected HomeBannerBinderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner homeBanner) {
    // The base class tracks the given number of observable fields, and the subclass shown passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBanner = homeBanner;
  }

  @NonNull
  public static HomeBannerBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBannerBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and with attachToRoot true it also becomes the parent.
    return ViewDataBinding.<HomeBannerBinderBinding>inflateInternal(inflater, R.layout.home_banner_binder, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBannerBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBannerBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the root gets no container layout params.
    return ViewDataBinding.<HomeBannerBinderBinding>inflateInternal(inflater, R.layout.home_banner_binder, null, false, component);
  }

  public static HomeBannerBinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBannerBinderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must be the root of a home_banner_binder tree.
    return (HomeBannerBinderBinding)bind(component, view, R.layout.home_banner_binder);
  }
}
