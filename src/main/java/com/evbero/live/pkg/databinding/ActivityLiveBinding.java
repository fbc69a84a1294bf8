/*
 * Declares the binding for activity_live: loading containers, a progress bar and a hint TextView
 * exposed as fields, plus two variables, the hint text and the progress value. The setters are
 * left to the subclass, which stores the value in mHint or mProgress and schedules a rebind; the
 * getters return what was stored. Instances come from the inflate overloads, which end in
 * inflateInternal with R.layout.activity_live, or from bind on an existing root.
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

public abstract class ActivityLiveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flLoading;

  @NonNull
  public final android.widget.FrameLayout flLoadingSpine;

  @NonNull
  public final android.widget.FrameLayout flSpine;

  @NonNull
  public final android.widget.ProgressBar pbProgress;

  @NonNull
  public final android.widget.TextView tvHint;

  @Bindable
  protected java.lang.String mHint;

  /**
   * Boxed, so it can be null; the subclass turns null into 0 before it reaches the progress bar.
   */
  @Bindable
  protected java.lang.Integer mProgress;

  protected ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flLoading,
      android.widget.FrameLayout flLoadingSpine,
      android.widget.FrameLayout flSpine,
      android.widget.ProgressBar pbProgress,
      android.widget.TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLoading = flLoading;
    this.flLoadingSpine = flLoadingSpine;
    this.flSpine = flSpine;
    this.pbProgress = pbProgress;
    this.tvHint = tvHint;
  }

  /**
   * Implementations store the hint and schedule a rebind that copies it into tvHint.
   */
  public abstract void setHint(@Nullable java.lang.String Hint);

  @Nullable
  public java.lang.String getHint() {
    return mHint;
  }

  /**
   * Implementations store the value and schedule a rebind that sets pbProgress.
   */
  public abstract void setProgress(@Nullable java.lang.Integer Progress);

  @Nullable
  public java.lang.Integer getProgress() {
    return mProgress;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached.
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, null, false, component);
  }

  public static ActivityLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_live.
    return (ActivityLiveBinding)bind(component, view, R.layout.activity_live);
  }
}
