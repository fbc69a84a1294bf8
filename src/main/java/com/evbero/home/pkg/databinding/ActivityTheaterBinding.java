/*
 * Gives typed access to the activity_theater layout: each public final field is one view with an
 * id, and mVm is the TheaterViewModel the layout reads. The static inflate and bind methods go
 * through the data binding library for R.layout.activity_theater and return its binding for that
 * layout. setVm is abstract, so storing the view model and marking bindings dirty is done by the
 * concrete subclass.
 */
package com.evbero.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.R;

/**
 * Views of layout activity_theater: background, role images, dialogue and narration of the static theater.
 */
public abstract class ActivityTheaterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline homeGuideline;

  @NonNull
  public final android.widget.ImageView homeIvHim;

  @NonNull
  public final android.widget.ImageView homeIvMenu;

  @NonNull
  public final android.widget.ImageView homeIvRole;

  @NonNull
  public final android.widget.ImageView homeIvTheaterAutoplay;

  @NonNull
  public final android.widget.ImageView homeIvTheaterBg;

  @NonNull
  public final android.widget.ImageView homeIvTheaterReview;

  @NonNull
  public final android.widget.ImageView homeIvYou;

  @NonNull
  public final android.widget.TextView homeTvDialogue;

  @NonNull
  public final android.widget.TextView homeTvNarration;

  @NonNull
  public final android.widget.TextView homeTvRoleTagHim;

  @NonNull
  public final android.widget.TextView homeTvRoleTagYou;

  @NonNull
  public final android.view.View homeVBgDialogue;

  @NonNull
  public final android.view.View homeVDialogueBottom;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * Is null until setVm assigns a view model; getVm reads it back.
   */
  @Bindable
  protected com.evbero.home.pkg.theater.TheaterViewModel mVm;

  /**
   * The views arrive already found and cast; _localFieldCount is the number of observable fields
   * the subclass tracks.
   */
  protected ActivityTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Guideline homeGuideline,
      android.widget.ImageView homeIvHim,
      android.widget.ImageView homeIvMenu,
      android.widget.ImageView homeIvRole,
      android.widget.ImageView homeIvTheaterAutoplay,
      android.widget.ImageView homeIvTheaterBg,
      android.widget.ImageView homeIvTheaterReview,
      android.widget.ImageView homeIvYou,
      android.widget.TextView homeTvDialogue,
      android.widget.TextView homeTvNarration,
      android.widget.TextView homeTvRoleTagHim,
      android.widget.TextView homeTvRoleTagYou,
      android.view.View homeVBgDialogue,
      android.view.View homeVDialogueBottom,
      android.widget.ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeGuideline = homeGuideline;
    this.homeIvHim = homeIvHim;
    this.homeIvMenu = homeIvMenu;
    this.homeIvRole = homeIvRole;
    this.homeIvTheaterAutoplay = homeIvTheaterAutoplay;
    this.homeIvTheaterBg = homeIvTheaterBg;
    this.homeIvTheaterReview = homeIvTheaterReview;
    this.homeIvYou = homeIvYou;
    this.homeTvDialogue = homeTvDialogue;
    this.homeTvNarration = homeTvNarration;
    this.homeTvRoleTagHim = homeTvRoleTagHim;
    this.homeTvRoleTagYou = homeTvRoleTagYou;
    this.homeVBgDialogue = homeVBgDialogue;
    this.homeVDialogueBottom = homeVDialogueBottom;
    this.ivBack = ivBack;
  }

  public abstract void setVm(@Nullable com.evbero.home.pkg.theater.TheaterViewModel vm);

  @Nullable
  public com.evbero.home.pkg.theater.TheaterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_theater with root as parent for layout params, and adds it to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityTheaterBinding>inflateInternal(inflater, R.layout.activity_theater, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes from the XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parent-taking form, but with no parent and no attach.
    return ViewDataBinding.<ActivityTheaterBinding>inflateInternal(inflater, R.layout.activity_theater, null, false, component);
  }

  public static ActivityTheaterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_theater instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTheaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks the binding up by R.layout.activity_theater, and the cast narrows its
    // result.
    return (ActivityTheaterBinding)bind(component, view, R.layout.activity_theater);
  }
}
