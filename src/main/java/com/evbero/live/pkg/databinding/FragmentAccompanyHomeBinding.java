/*
 * Declares the base binding for the accompany home screen, which exposes 25 view references and
 * two bindable variables, vm (an AccompanyHomeViewModel) and data (an AccompanyHomeEntity). The
 * views include guide bubbles and groups, a set of ImageViews, a relation ProgressBar and several
 * TextViews. Callers inflate fragment_accompany_home through a factory and then call setVm and
 * setData. Both setters are abstract, so the concrete binding decides how those values reach the
 * views. The getters return whatever was last stored in mVm and mData.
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

public abstract class FragmentAccompanyHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flGuideBubble1;

  @NonNull
  public final android.widget.FrameLayout flGuideBubble3;

  /**
   * This is a ConstraintLayout Group, so setting its visibility applies it to every view the group
   * references. That lets each of the three guide groups be shown or hidden as a whole.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupGuide1;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupGuide2;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupGuide3;

  @NonNull
  public final android.widget.ImageView ivAlbum;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivGuideQq1;

  @NonNull
  public final android.widget.ImageView ivGuideQq2;

  @NonNull
  public final android.widget.ImageView ivGuideQq3;

  @NonNull
  public final android.widget.ImageView ivNotice;

  @NonNull
  public final android.widget.ImageView ivRule;

  @NonNull
  public final android.widget.ImageView ivScene;

  @NonNull
  public final android.widget.ImageView ivSwitch;

  @NonNull
  public final android.widget.ImageView ivVoice;

  @NonNull
  public final android.widget.LinearLayout llAvatarTag;

  /**
   * This is a ProgressBar, so any progress value set on it is clamped to the bar's own
   * minimum-to-maximum range.
   */
  @NonNull
  public final android.widget.ProgressBar pbRelation;

  @NonNull
  public final android.widget.TextView tvDays;

  @NonNull
  public final android.widget.TextView tvGuideBubble1;

  @NonNull
  public final android.widget.TextView tvGuideBubble2;

  @NonNull
  public final android.widget.TextView tvGuideBubble3;

  @NonNull
  public final android.widget.TextView tvNotice;

  @NonNull
  public final android.widget.TextView tvStart;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Stays null until a setter stores a value, so code that calls getVm early receives null.
   */
  @Bindable
  protected com.evbero.live.pkg.accompany.home.AccompanyHomeViewModel mVm;

  @Bindable
  protected com.evbero.live.pkg.accompany.entity.AccompanyHomeEntity mData;

  /**
   * The arguments are assigned to the fields of the same name, in order. Many of them share a type
   * (eleven ImageViews, seven TextViews, three Groups and two FrameLayouts), so swapping two in a
   * subclass still compiles but binds the wrong view.
   */
  protected FragmentAccompanyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flGuideBubble1,
      android.widget.FrameLayout flGuideBubble3,
      androidx.constraintlayout.widget.Group groupGuide1,
      androidx.constraintlayout.widget.Group groupGuide2,
      androidx.constraintlayout.widget.Group groupGuide3,
      android.widget.ImageView ivAlbum,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivBg,
      android.widget.ImageView ivGuideQq1,
      android.widget.ImageView ivGuideQq2,
      android.widget.ImageView ivGuideQq3,
      android.widget.ImageView ivNotice,
      android.widget.ImageView ivRule,
      android.widget.ImageView ivScene,
      android.widget.ImageView ivSwitch,
      android.widget.ImageView ivVoice,
      android.widget.LinearLayout llAvatarTag,
      android.widget.ProgressBar pbRelation,
      android.widget.TextView tvDays,
      android.widget.TextView tvGuideBubble1,
      android.widget.TextView tvGuideBubble2,
      android.widget.TextView tvGuideBubble3,
      android.widget.TextView tvNotice,
      android.widget.TextView tvStart,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGuideBubble1 = flGuideBubble1;
    this.flGuideBubble3 = flGuideBubble3;
    this.groupGuide1 = groupGuide1;
    this.groupGuide2 = groupGuide2;
    this.groupGuide3 = groupGuide3;
    this.ivAlbum = ivAlbum;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivGuideQq1 = ivGuideQq1;
    this.ivGuideQq2 = ivGuideQq2;
    this.ivGuideQq3 = ivGuideQq3;
    this.ivNotice = ivNotice;
    this.ivRule = ivRule;
    this.ivScene = ivScene;
    this.ivSwitch = ivSwitch;
    this.ivVoice = ivVoice;
    this.llAvatarTag = llAvatarTag;
    this.pbRelation = pbRelation;
    this.tvDays = tvDays;
    this.tvGuideBubble1 = tvGuideBubble1;
    this.tvGuideBubble2 = tvGuideBubble2;
    this.tvGuideBubble3 = tvGuideBubble3;
    this.tvNotice = tvNotice;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  /**
   * This is abstract, so the concrete binding decides how the view model is stored and when the
   * views are refreshed.
   */
  public abstract void setVm(@Nullable com.evbero.live.pkg.accompany.home.AccompanyHomeViewModel Vm);

  @Nullable
  public com.evbero.live.pkg.accompany.home.AccompanyHomeViewModel getVm() {
    return mVm;
  }

  /**
   * Follows the same contract as setVm, here for the screen's entity; the annotation allows
   * passing null.
   */
  public abstract void setData(@Nullable com.evbero.live.pkg.accompany.entity.AccompanyHomeEntity Data);

  @Nullable
  public com.evbero.live.pkg.accompany.entity.AccompanyHomeEntity getData() {
    return mData;
  }

  @NonNull
  public static FragmentAccompanyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Both inflate paths resolve R.layout.fragment_accompany_home to its concrete binding. The
    // default component is whatever DataBindingUtil.setDefaultComponent last set, or null if it
    // was never set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccompanyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccompanyHomeBinding>inflateInternal(inflater, R.layout.fragment_accompany_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccompanyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccompanyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccompanyHomeBinding>inflateInternal(inflater, R.layout.fragment_accompany_home, null, false, component);
  }

  public static FragmentAccompanyHomeBinding bind(@NonNull View view) {
    // Use this on a view that was inflated from fragment_accompany_home; the cast assumes that the
    // binding found for the view is of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccompanyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccompanyHomeBinding)bind(component, view, R.layout.fragment_accompany_home);
  }
}
