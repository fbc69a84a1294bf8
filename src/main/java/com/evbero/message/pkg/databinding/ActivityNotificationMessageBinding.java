/*
 * Declares the typed binding for the notification message screen layout. It exposes nine view
 * references that callers reach directly, plus three bindable variables: a ProxyClick handler, a
 * nullable award flag and the screen's NotificationMessageViewModel. The setters are abstract, so
 * the implementing subclass decides how a new value marks bindings dirty and schedules a rebind.
 * The getters here only return the protected fields that subclass writes. Instances come from the
 * static inflate or bind factories, which hand R.layout.activity_notification_message to
 * ViewDataBinding; the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.evbero.message.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evbero.common.widget.DrawableTextView;
import com.evbero.message.pkg.NotificationMessageActivity;
import com.evbero.message.pkg.NotificationMessageViewModel;
import com.evbero.message.pkg.R;

/**dataBinding*/
public abstract class ActivityNotificationMessageBinding extends ViewDataBinding {

  /**clHint*/
  @NonNull
  public final ConstraintLayout clHint;

  /**cl顶部*/
  @NonNull
  public final ConstraintLayout clTop;

  /**iv返回*/
  @NonNull
  public final AppCompatImageView ivBack;

  /**ll*/
  @NonNull
  public final ConstraintLayout ll;

  /**消息提示*/
  @NonNull
  public final TextView messageHintTv;

  /**tab导航布局*/
  @NonNull
  public final TabLayout tabCustomLayout;

  /**tv数量*/
  @NonNull
  public final DrawableTextView tvHeartCount;

  /**tv开启通知*/
  @NonNull
  public final TextView tvStartNotifiy;

  /**viewPager2*/
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Click handler written by setClick and read by the subclass at the moment a bound view is
   * clicked, so it may stay null until the host sets it.
   */
  @Bindable
  protected NotificationMessageActivity.ProxyClick mClick;

  /**
   * Nullable award flag; the subclass unboxes it with safeUnbox, so a null value behaves like
   * false in the layout.
   */
  @Bindable
  protected Boolean mHasUserReceiveOpenPushAward;

  /**
   * Screen view model; changes should go through setViewmodel so a rebind is scheduled, while this
   * field alone is what the getter returns.
   */
  @Bindable
  protected NotificationMessageViewModel mViewmodel;

  /**
   * Receives the views already located by the subclass and keeps them in final fields;
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
   * tracking.
   */
  protected ActivityNotificationMessageBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout clHint, @NonNull ConstraintLayout clTop,
      @NonNull AppCompatImageView ivBack, @NonNull ConstraintLayout ll,
      @NonNull TextView messageHintTv, @NonNull TabLayout tabCustomLayout,
      @NonNull DrawableTextView tvHeartCount, @NonNull TextView tvStartNotifiy,
      @NonNull ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHint = clHint;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ll = ll;
    this.messageHintTv = messageHintTv;
    this.tabCustomLayout = tabCustomLayout;
    this.tvHeartCount = tvHeartCount;
    this.tvStartNotifiy = tvStartNotifiy;
    this.viewPager2 = viewPager2;
  }

  /**
   * Abstract so the implementing binding can set the matching dirty bit and request a rebind after
   * storing the value.
   */
  public abstract void setClick(@Nullable NotificationMessageActivity.ProxyClick click);

  @Nullable
  public NotificationMessageActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setHasUserReceiveOpenPushAward(@Nullable Boolean hasUserReceiveOpenPushAward);

  @Nullable
  public Boolean getHasUserReceiveOpenPushAward() {
    return mHasUserReceiveOpenPushAward;
  }

  public abstract void setViewmodel(@Nullable NotificationMessageViewModel viewmodel);

  @Nullable
  public NotificationMessageViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates the layout with the default binding component; attachToRoot true adds the inflated
   * root to root.
   */
  @NonNull
  public static ActivityNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; the other inflate factories delegate to it or to its
   * root-less sibling.
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationMessageBinding>inflateInternal(inflater, R.layout.activity_notification_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationMessageBinding>inflateInternal(inflater, R.layout.activity_notification_message, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityNotificationMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the base bind returns a general ViewDataBinding chosen by the layout id.
    return (ActivityNotificationMessageBinding)bind(component, view, R.layout.activity_notification_message);
  }
}
