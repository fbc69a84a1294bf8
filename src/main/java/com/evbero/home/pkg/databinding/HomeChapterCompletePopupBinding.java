/*
 * Holds typed references to the views of a chapter-complete popup layout, along with five bindable
 * variables: three role avatars and two Boolean flags. The static inflate and bind methods create
 * an instance from the layout resource, either by inflating it or by wrapping a view that already
 * exists. Setters are abstract, so the implementation decides which variable changes mark views
 * dirty. Getters return the stored fields directly.
 */
package com.evbero.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.R;
import com.evbero.home.pkg.entity.story.spine.Avatar;

/**
 * Each public view field is final and is assigned once in the constructor from the instance's slot
 * array.
 */
public abstract class HomeChapterCompletePopupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNotice;

  @NonNull
  public final FrameLayout flRole1;

  @NonNull
  public final FrameLayout flRole2;

  @NonNull
  public final FrameLayout flRole3;

  @NonNull
  public final TextView homeHccpTvNext;

  @NonNull
  public final TextView homeHccpTvTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final LinearLayout llLiveEntrance;

  @NonNull
  public final TextView tvOpenNotification;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * The variable fields are protected so the implementation's setters can write them. Each getter
   * returns whatever was last stored, possibly null.
   */
  @Bindable
  protected Avatar mRole1;

  @Bindable
  protected Avatar mRole2;

  @Bindable
  protected Avatar mRole3;

  /**
   * A null Boolean is possible here. The getter returns it unchanged instead of converting it to
   * false.
   */
  @Bindable
  protected Boolean mNotificationEnabled;

  @Bindable
  protected Boolean mHasUserReceiveOpenPushAward;

  /**
   * _localFieldCount tells the base class how many observable slots the implementation will
   * register. The view arguments are stored in the order they are received.
   */
  protected HomeChapterCompletePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNotice, FrameLayout flRole1, FrameLayout flRole2, FrameLayout flRole3,
      TextView homeHccpTvNext, TextView homeHccpTvTitle, ImageView ivBack, ImageView ivImg1,
      ImageView ivImg2, ImageView ivImg3, LinearLayout llLiveEntrance, TextView tvOpenNotification,
      TextView tvSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNotice = flNotice;
    this.flRole1 = flRole1;
    this.flRole2 = flRole2;
    this.flRole3 = flRole3;
    this.homeHccpTvNext = homeHccpTvNext;
    this.homeHccpTvTitle = homeHccpTvTitle;
    this.ivBack = ivBack;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.llLiveEntrance = llLiveEntrance;
    this.tvOpenNotification = tvOpenNotification;
    this.tvSubscribe = tvSubscribe;
  }

  @Nullable
  public Avatar getRole1() {
    return mRole1;
  }

  @Nullable
  public Avatar getRole2() {
    return mRole2;
  }

  @Nullable
  public Avatar getRole3() {
    return mRole3;
  }

  @Nullable
  public Boolean getNotificationEnabled() {
    return mNotificationEnabled;
  }

  @Nullable
  public Boolean getHasUserReceiveOpenPushAward() {
    return mHasUserReceiveOpenPushAward;
  }

  /**
   * Each setter both stores its value and decides whether to schedule a rebind. That behaviour
   * depends on the implementation.
   */
  public abstract void setRole1(@Nullable Avatar role1);

  public abstract void setRole2(@Nullable Avatar role2);

  public abstract void setRole3(@Nullable Avatar role3);

  public abstract void setNotificationEnabled(@Nullable Boolean notificationEnabled);

  public abstract void setHasUserReceiveOpenPushAward(@Nullable Boolean hasUserReceiveOpenPushAward);

  @NonNull
  public static HomeChapterCompletePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeChapterCompletePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the popup layout resource. The parent is used according to attachToRoot, as in
    // LayoutInflater.
    return ViewDataBinding.<HomeChapterCompletePopupBinding>inflateInternal(inflater, R.layout.home_chapter_complete_popup, root, attachToRoot, component);
  }

  @NonNull
  public static HomeChapterCompletePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, like the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeChapterCompletePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<HomeChapterCompletePopupBinding>inflateInternal(inflater, R.layout.home_chapter_complete_popup, null, false, component);
  }

  public static HomeChapterCompletePopupBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeChapterCompletePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the popup layout named here.
    return (HomeChapterCompletePopupBinding)bind(component, view, R.layout.home_chapter_complete_popup);
  }
}
