/*
 * Declares the chat screen binding type. It exposes the views found by id as final fields, holds
 * the bindable MessageViewModel and offers static inflate and bind factories. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_msg, and the result is cast to
 * this type. The shorter overloads only add DataBindingUtil.getDefaultComponent().
 */
package com.evbero.chat.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.chat.pkg.R;
import com.evbero.pkg.msg.MessageViewModel;

/**
 * Binding for R.layout.activity_msg: the chat screen's background, title buttons and the container of the chat fragment.
 */
public abstract class ActivityMsgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chatFlRoot;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView msgIvClose;

  @NonNull
  public final ImageView msgIvMore;

  /**
   * Read through getViewmodel. Only a subclass writes it, through its setViewmodel.
   */
  @Bindable
  protected MessageViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected ActivityMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chatFlRoot, ImageView ivBg, ImageView ivTopBg, ImageView msgIvClose, ImageView msgIvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatFlRoot = chatFlRoot;
    this.ivBg = ivBg;
    this.ivTopBg = ivTopBg;
    this.msgIvClose = msgIvClose;
    this.msgIvMore = msgIvMore;
  }

  /**
   * Abstract, so the concrete binding decides whether setting the model schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable MessageViewModel viewmodel);

  @Nullable
  public MessageViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view comes back
    // unattached.
    return ViewDataBinding.<ActivityMsgBinding>inflateInternal(inflater, R.layout.activity_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated view has no parent layout parameters and is not attached.
    return ViewDataBinding.<ActivityMsgBinding>inflateInternal(inflater, R.layout.activity_msg, null, false, component);
  }

  public static ActivityMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from activity_msg.
    return (ActivityMsgBinding)bind(component, view, R.layout.activity_msg);
  }
}
