/*
 * Gives typed access to four views of layout activity_mall_poster and provides static factories
 * that inflate that layout or attach to a view already inflated from it. Each path ends in a
 * ViewDataBinding helper given R.layout.activity_mall_poster. The non-deprecated overloads only
 * fill in DataBindingUtil's default component. A concrete subclass locates the views and passes
 * them to the constructor.
 */
package com.garrevan.mall.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrevan.mall.pkg.R;

/**
 * Views of layout activity_mall_poster: the poster image, its title and the close button; no variables.
 */
public abstract class ActivityMallPosterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mallIvClose;

  /**
   * Typed as ImageView, so callers set an image on it, not text.
   */
  @NonNull
  public final android.widget.ImageView mallTvPoster;

  @NonNull
  public final android.widget.TextView mallTvTitle;

  @NonNull
  public final android.widget.FrameLayout toolbar;

  /**
   * The views arrive in alphabetical parameter order, and the subclass matches each one to its id
   * slot. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ActivityMallPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView mallIvClose,
      android.widget.ImageView mallTvPoster,
      android.widget.TextView mallTvTitle,
      android.widget.FrameLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mallIvClose = mallIvClose;
    this.mallTvPoster = mallTvPoster;
    this.mallTvTitle = mallTvTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMallPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. With attachToRoot false, the caller adds the returned root view to the
    // hierarchy itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallPosterBinding>inflateInternal(inflater, R.layout.activity_mall_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the root view gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<ActivityMallPosterBinding>inflateInternal(inflater, R.layout.activity_mall_poster, null, false, component);
  }

  public static ActivityMallPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallPosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_mall_poster, the layout id
    // passed to the lookup.
    return (ActivityMallPosterBinding)bind(component, view, R.layout.activity_mall_poster);
  }
}
