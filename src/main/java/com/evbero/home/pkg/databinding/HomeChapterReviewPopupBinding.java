/*
 * Gives typed access to the three id-tagged views of the home_chapter_review_popup layout: a back
 * icon, a RecyclerView and a toolbar frame. Callers get an instance either by inflating the layout
 * through an inflate overload or by wrapping an already inflated view with bind. Both routes hand
 * off to ViewDataBinding, which builds the concrete subclass and passes the found views into the
 * protected constructor.
 */
package com.evbero.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.home.pkg.R;

public abstract class HomeChapterReviewPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout toolbar;

  /**
   * The views arrive already located in the inflated tree; the final fields keep them fixed for
   * the life of the binding.
   */
  protected HomeChapterReviewPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recyclerView, FrameLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static HomeChapterReviewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeChapterReviewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeChapterReviewPopupBinding>inflateInternal(inflater, R.layout.home_chapter_review_popup, root, attachToRoot, component);
  }

  @NonNull
  public static HomeChapterReviewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeChapterReviewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container itself.
    return ViewDataBinding.<HomeChapterReviewPopupBinding>inflateInternal(inflater, R.layout.home_chapter_review_popup, null, false, component);
  }

  public static HomeChapterReviewPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeChapterReviewPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, so view must be the root of a
    // home_chapter_review_popup tree.
    return (HomeChapterReviewPopupBinding)bind(component, view, R.layout.home_chapter_review_popup);
  }
}
