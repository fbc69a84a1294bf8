/*
 * Holds typed references to the six views of the live_loading_popup layout: an image, a progress
 * bar, three text views and a plain view. It declares no bindable variables, so callers update
 * these views directly through the fields. The static inflate and bind factories hand the layout
 * id to ViewDataBinding, which builds the concrete subclass.
 */
package com.evbero.live.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.live.pkg.R;

public abstract class LiveLoadingPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final View vStart;

  /**
   * Each view arrives already resolved and is stored once in a final field, so it cannot be
   * replaced afterwards.
   */
  protected LiveLoadingPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading, ProgressBar pbProgress, TextView tvMsg, TextView tvProgress,
      TextView tvStart, View vStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.pbProgress = pbProgress;
    this.tvMsg = tvMsg;
    this.tvProgress = tvProgress;
    this.tvStart = tvStart;
    this.vStart = vStart;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, the parent only supplies
   * layout parameters.
   */
  @NonNull
  public static LiveLoadingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveLoadingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to create for the inflated views.
    return ViewDataBinding.<LiveLoadingPopupBinding>inflateInternal(inflater, R.layout.live_loading_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LiveLoadingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveLoadingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveLoadingPopupBinding>inflateInternal(inflater, R.layout.live_loading_popup, null, false, component);
  }

  /**
   * Wraps an existing view hierarchy without inflating; the cast assumes it was inflated from
   * live_loading_popup.
   */
  public static LiveLoadingPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveLoadingPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveLoadingPopupBinding)bind(component, view, R.layout.live_loading_popup);
  }
}
