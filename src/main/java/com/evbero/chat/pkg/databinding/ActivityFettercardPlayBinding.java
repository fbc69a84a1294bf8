/*
 * Declares the typed binding for the activity_fettercard_play layout: ten view references for a
 * player screen (background, close and play icons, a seek bar with current and total time texts,
 * and a title) plus one bindable FettleCarPlayViewModel variable. Callers set the view model
 * through the abstract setter, which the generated subclass implements to store it and schedule a
 * rebind, and they read it back with the getter. The static inflate and bind overloads without a
 * component forward DataBindingUtil's default component to their deprecated counterparts, which
 * call the library with R.layout.activity_fettercard_play.
 */
package com.evbero.chat.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.chat.pkg.R;
import com.evbero.pkg.fattlecard.FettleCarPlayViewModel;

public abstract class ActivityFettercardPlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout playClRoot;

  @NonNull
  public final ImageView playIvBg;

  @NonNull
  public final ImageView playIvClose;

  @NonNull
  public final ImageView playIvPlay;

  @NonNull
  public final ImageView playIvSeebig;

  @NonNull
  public final SeekBar playSeekPro;

  @NonNull
  public final TextView playTvTitle;

  @NonNull
  public final RelativeLayout seekProLayout;

  @NonNull
  public final TextView timeCurrent;

  @NonNull
  public final TextView timeTotal;

  @Bindable
  protected FettleCarPlayViewModel mViewmodlel;

  /**
   * Each view argument must come from the slot matching its parameter position; the fields are
   * final and set only here.
   */
  protected ActivityFettercardPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout playClRoot, ImageView playIvBg, ImageView playIvClose,
      ImageView playIvPlay, ImageView playIvSeebig, SeekBar playSeekPro, TextView playTvTitle,
      RelativeLayout seekProLayout, TextView timeCurrent, TextView timeTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playClRoot = playClRoot;
    this.playIvBg = playIvBg;
    this.playIvClose = playIvClose;
    this.playIvPlay = playIvPlay;
    this.playIvSeebig = playIvSeebig;
    this.playSeekPro = playSeekPro;
    this.playTvTitle = playTvTitle;
    this.seekProLayout = seekProLayout;
    this.timeCurrent = timeCurrent;
    this.timeTotal = timeTotal;
  }

  /**
   * Implemented by the generated subclass, which decides how setting the view model marks bindings
   * dirty.
   */
  public abstract void setViewmodlel(@Nullable FettleCarPlayViewModel Viewmodlel);

  @Nullable
  public FettleCarPlayViewModel getViewmodlel() {
    return mViewmodlel;
  }

  /**
   * The root argument supplies layout params, and the view is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ActivityFettercardPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFettercardPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library return this layout's binding implementation.
    return ViewDataBinding.<ActivityFettercardPlayBinding>inflateInternal(inflater, R.layout.activity_fettercard_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFettercardPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFettercardPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false mirrors the parentless overload above.
    return ViewDataBinding.<ActivityFettercardPlayBinding>inflateInternal(inflater, R.layout.activity_fettercard_play, null, false, component);
  }

  /**
   * The view must already be inflated from activity_fettercard_play.
   */
  public static ActivityFettercardPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFettercardPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library picking the binding class from this layout id.
    return (ActivityFettercardPlayBinding)bind(component, view, R.layout.activity_fettercard_play);
  }
}
