/*
 * Holds typed references to the thirteen views of the activity_accompany_play layout and two
 * layout variables: an AccompanyPlayViewModle named viewmodlel and a String named content. Each
 * variable has a getter here and an abstract setter that a subclass supplies. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_accompany_play, and use DataBindingUtil's default component when the caller
 * gives none.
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
import com.evbero.pkg.accompany.AccompanyPlayViewModle;

public abstract class ActivityAccompanyPlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout playClRoot;

  @NonNull
  public final ImageView playIvBg;

  @NonNull
  public final ImageView playIvClose;

  @NonNull
  public final ImageView playIvHeadicon;

  @NonNull
  public final ImageView playIvPlay;

  @NonNull
  public final ImageView playIvPointer;

  @NonNull
  public final ImageView playIvSwitch;

  @NonNull
  public final RelativeLayout playRlDish;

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

  /**
   * The getter returns this field as stored, so it is null until setViewmodlel runs; the time
   * texts and the voice-or-text visibility are read from it.
   */
  @Bindable
  protected AccompanyPlayViewModle mViewmodlel;

  /**
   * Text shown in the layout's bound text view; null until setContent is called.
   */
  @Bindable
  protected String mContent;

  /**
   * Views are stored in the order of the parameters, which sort alphabetically by field name, so a
   * subclass must pass each view in that order whatever slot it came from.
   */
  protected ActivityAccompanyPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout playClRoot, ImageView playIvBg, ImageView playIvClose,
      ImageView playIvHeadicon, ImageView playIvPlay, ImageView playIvPointer,
      ImageView playIvSwitch, RelativeLayout playRlDish, SeekBar playSeekPro, TextView playTvTitle,
      RelativeLayout seekProLayout, TextView timeCurrent, TextView timeTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playClRoot = playClRoot;
    this.playIvBg = playIvBg;
    this.playIvClose = playIvClose;
    this.playIvHeadicon = playIvHeadicon;
    this.playIvPlay = playIvPlay;
    this.playIvPointer = playIvPointer;
    this.playIvSwitch = playIvSwitch;
    this.playRlDish = playRlDish;
    this.playSeekPro = playSeekPro;
    this.playTvTitle = playTvTitle;
    this.seekProLayout = seekProLayout;
    this.timeCurrent = timeCurrent;
    this.timeTotal = timeTotal;
  }

  /**
   * Abstract, so the concrete binding decides how storing a new view model marks work and
   * schedules a rebind.
   */
  public abstract void setViewmodlel(@Nullable AccompanyPlayViewModle viewmodlel);

  @Nullable
  public AccompanyPlayViewModle getViewmodlel() {
    return mViewmodlel;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static ActivityAccompanyPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccompanyPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccompanyPlayBinding>inflateInternal(inflater, R.layout.activity_accompany_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccompanyPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and does not attach, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccompanyPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccompanyPlayBinding>inflateInternal(inflater, R.layout.activity_accompany_play, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_accompany_play layout, because the lookup is
   * keyed by that layout id.
   */
  public static ActivityAccompanyPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccompanyPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccompanyPlayBinding)bind(component, view, R.layout.activity_accompany_play);
  }
}
