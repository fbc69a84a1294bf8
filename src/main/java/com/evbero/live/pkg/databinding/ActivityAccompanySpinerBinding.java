/*
 * Declares the binding for the activity_accompany_spiner layout: five FrameLayout containers
 * exposed as final fields, and no variables. The subclass looks the views up once and passes them
 * to the constructor, which stores them. Callers reach an instance through the inflate overloads,
 * which end in inflateInternal with that layout, or through bind on an existing view; the
 * overloads without a component use DataBindingUtil's default.
 */
package com.evbero.live.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evbero.live.pkg.R;

public abstract class ActivityAccompanySpinerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flLoadingSpine;

  @NonNull
  public final android.widget.FrameLayout loadingLayout;

  @NonNull
  public final android.widget.FrameLayout settingLayout;

  @NonNull
  public final android.widget.FrameLayout spLayout;

  @NonNull
  public final android.widget.FrameLayout uiLayout;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected ActivityAccompanySpinerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flLoadingSpine,
      android.widget.FrameLayout loadingLayout,
      android.widget.FrameLayout settingLayout,
      android.widget.FrameLayout spLayout,
      android.widget.FrameLayout uiLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLoadingSpine = flLoadingSpine;
    this.loadingLayout = loadingLayout;
    this.settingLayout = settingLayout;
    this.spLayout = spLayout;
    this.uiLayout = uiLayout;
  }

  @NonNull
  public static ActivityAccompanySpinerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccompanySpinerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root at once; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ActivityAccompanySpinerBinding>inflateInternal(inflater, R.layout.activity_accompany_spiner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccompanySpinerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccompanySpinerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false, so the root comes back detached.
    return ViewDataBinding.<ActivityAccompanySpinerBinding>inflateInternal(inflater, R.layout.activity_accompany_spiner, null, false, component);
  }

  public static ActivityAccompanySpinerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccompanySpinerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_accompany_spiner.
    return (ActivityAccompanySpinerBinding)bind(component, view, R.layout.activity_accompany_spiner);
  }
}
