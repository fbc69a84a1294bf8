/*
 * Holds typed references to the views of the activity_theater_spine layout and three bindable
 * values: a view model, a progress number and a hint. Instances come from the static inflate and
 * bind factories, which delegate to ViewDataBinding with this layout's resource id. The
 * constructor stores each view once in a final field. Subclasses implement the abstract setters,
 * which write the protected fields that the getters return. Factories without a component argument
 * pass DataBindingUtil's default component; the deprecated overloads let callers supply one
 * explicitly.
 */
package com.evbero.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.R;
import com.evbero.home.pkg.theater.spine.TheaterSpineViewModel;

/**
 * Because the setters are abstract, this class cannot be instantiated directly; obtain it through
 * inflate or bind, which return a concrete subclass typed as this class.
 */
public abstract class ActivityTheaterSpineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FrameLayout flLoadingSpine;

  @NonNull
  public final FrameLayout homeFlSpine;

  @NonNull
  public final Guideline homeGuideline;

  @NonNull
  public final ImageView homeIvHim;

  @NonNull
  public final ImageView homeIvMenu;

  @NonNull
  public final ImageView homeIvRole;

  @NonNull
  public final ImageView homeIvTheaterAutoplay;

  @NonNull
  public final ImageView homeIvTheaterBg;

  @NonNull
  public final ImageView homeIvTheaterReview;

  @NonNull
  public final ImageView homeIvYou;

  @NonNull
  public final TextView homeTvDialogue;

  @NonNull
  public final TextView homeTvNarration;

  @NonNull
  public final TextView homeTvRoleTagHim;

  @NonNull
  public final TextView homeTvRoleTagYou;

  @NonNull
  public final View homeVBgDialogue;

  @NonNull
  public final View homeVDialogueBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvProgress;

  /**
   * These three fields back the getters below and stay null until a setter implementation assigns
   * them.
   */
  @Bindable
  protected TheaterSpineViewModel mVm;

  @Bindable
  protected Integer mProgress;

  @Bindable
  protected String mHint;

  protected ActivityTheaterSpineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLoading, FrameLayout flLoadingSpine, FrameLayout homeFlSpine,
      Guideline homeGuideline, ImageView homeIvHim, ImageView homeIvMenu, ImageView homeIvRole,
      ImageView homeIvTheaterAutoplay, ImageView homeIvTheaterBg, ImageView homeIvTheaterReview,
      ImageView homeIvYou, TextView homeTvDialogue, TextView homeTvNarration,
      TextView homeTvRoleTagHim, TextView homeTvRoleTagYou, View homeVBgDialogue,
      View homeVDialogueBottom, ImageView ivBack, ProgressBar pbProgress, TextView tvHint,
      TextView tvProgress) {
    // The superclass needs the root view and the count of locally observed fields before any field
    // here is used; Java also requires this call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.flLoading = flLoading;
    this.flLoadingSpine = flLoadingSpine;
    this.homeFlSpine = homeFlSpine;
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
    this.pbProgress = pbProgress;
    this.tvHint = tvHint;
    this.tvProgress = tvProgress;
  }

  /**
   * getVm returns only what mVm currently holds, so it reads null before any view model has been
   * set.
   */
  public abstract void setVm(@Nullable TheaterSpineViewModel vm);

  @Nullable
  public TheaterSpineViewModel getVm() {
    return mVm;
  }

  /**
   * Progress is a boxed Integer, so getProgress can return null, and a caller unboxing it to int
   * must check first.
   */
  public abstract void setProgress(@Nullable Integer progress);

  @Nullable
  public Integer getProgress() {
    return mProgress;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the inflated tree to root, while a non-null
   * root with false only supplies layout parameters.
   */
  @NonNull
  public static ActivityTheaterSpineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheaterSpineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so no cast is needed here, unlike bind.
    return ViewDataBinding.<ActivityTheaterSpineBinding>inflateInternal(inflater, R.layout.activity_theater_spine, root, attachToRoot, component);
  }

  /**
   * Use this overload when there is no parent yet, such as an activity's content view; it inflates
   * with a null root and no attachment.
   */
  @NonNull
  public static ActivityTheaterSpineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheaterSpineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTheaterSpineBinding>inflateInternal(inflater, R.layout.activity_theater_spine, null, false, component);
  }

  /**
   * The view must already be the root of an activity_theater_spine layout, because bind looks up
   * its children by that layout's structure.
   */
  @NonNull
  public static ActivityTheaterSpineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheaterSpineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view belongs to this layout, since the lookup is keyed by
    // R.layout.activity_theater_spine.
    return (ActivityTheaterSpineBinding)bind(component, view, R.layout.activity_theater_spine);
  }
}
