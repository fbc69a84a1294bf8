/*
 * Holds typed references to the three views of a chapter-loading popup layout: an image, a
 * progress bar and a progress text. It declares no bindable variables. The static inflate and bind
 * methods create an instance from the layout resource, either by inflating it or by wrapping an
 * existing view, and the default-component overloads delegate to the explicit-component ones.
 */
package com.evbero.home.pkg.databinding;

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

import com.evbero.home.pkg.R;

public abstract class HomeChapterLoadingPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvProgress;

  /**
   * Stores the views in the order the implementation supplies them. _localFieldCount is passed up
   * to the base class.
   */
  protected HomeChapterLoadingPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLoading, ProgressBar pbProgress, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.pbProgress = pbProgress;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static HomeChapterLoadingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeChapterLoadingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the loading popup layout. The parent is handled according to attachToRoot.
    return ViewDataBinding.<HomeChapterLoadingPopupBinding>inflateInternal(inflater, R.layout.home_chapter_loading_popup, root, attachToRoot, component);
  }

  @NonNull
  public static HomeChapterLoadingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeChapterLoadingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller places the root view itself.
    return ViewDataBinding.<HomeChapterLoadingPopupBinding>inflateInternal(inflater, R.layout.home_chapter_loading_popup, null, false, component);
  }

  public static HomeChapterLoadingPopupBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeChapterLoadingPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to the loading popup layout.
    return (HomeChapterLoadingPopupBinding)bind(component, view, R.layout.home_chapter_loading_popup);
  }
}
