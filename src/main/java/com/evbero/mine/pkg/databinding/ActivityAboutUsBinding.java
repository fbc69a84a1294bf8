/*
 * Abstract binding for the activity_about_us layout: it exposes seven of the layout's views as
 * final fields and offers static inflate and bind entry points that return an instance of the
 * concrete subclass through ViewDataBinding. A concrete subclass supplies the views in the
 * constructor, and the fields never change afterwards. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take the
 * component as Object.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mineFlCheckversion;

  @NonNull
  public final FrameLayout mineFlPrivacyAgreement;

  @NonNull
  public final FrameLayout mineFlUserAgreement;

  @NonNull
  public final ImageView mineIvClose;

  @NonNull
  public final TextView mineTvTitle;

  @NonNull
  public final TextView mineTvVersion;

  @NonNull
  public final FrameLayout toolbar;

  /**
   * Views arrive in alphabetical order of field name, not layout order, so a subclass must match
   * each argument by position; _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mineFlCheckversion, FrameLayout mineFlPrivacyAgreement,
      FrameLayout mineFlUserAgreement, ImageView mineIvClose, TextView mineTvTitle,
      TextView mineTvVersion, FrameLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineFlCheckversion = mineFlCheckversion;
    this.mineFlPrivacyAgreement = mineFlPrivacyAgreement;
    this.mineFlUserAgreement = mineFlUserAgreement;
    this.mineIvClose = mineIvClose;
    this.mineTvTitle = mineTvTitle;
    this.mineTvVersion = mineTvVersion;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_about_us and builds its binding; root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root view is returned unattached.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_about_us layout; the result is cast to this type.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
