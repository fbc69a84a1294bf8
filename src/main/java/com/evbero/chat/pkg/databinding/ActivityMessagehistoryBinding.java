/*
 * Holds typed references to the six views of the activity_messagehistory layout: a background
 * image, a back button, a title, a search row, a refresh container and the history list. It
 * declares no bindable variables, so it serves only as a view lookup. The static inflate and bind
 * methods create or attach an instance for that layout.
 */
package com.evbero.chat.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.chat.pkg.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 消息记录
 */
public abstract class ActivityMessagehistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RecyclerView rcHistory;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vBack;

  /**
   * The views are resolved from the layout before this runs. The base constructor receives the
   * count of observable fields, which the subclass sets to zero.
   */
  protected ActivityMessagehistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, LinearLayout llSearchLayout, RecyclerView rcHistory,
      SmartRefreshLayout refreshLayout, TextView tvTitle, ImageView vBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.llSearchLayout = llSearchLayout;
    this.rcHistory = rcHistory;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.vBack = vBack;
  }

  @NonNull
  public static ActivityMessagehistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is used. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagehistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessagehistoryBinding>inflateInternal(inflater, R.layout.activity_messagehistory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessagehistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagehistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so layout params from a parent are not applied and the caller must
    // add the root view itself.
    return ViewDataBinding.<ActivityMessagehistoryBinding>inflateInternal(inflater, R.layout.activity_messagehistory, null, false, component);
  }

  public static ActivityMessagehistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessagehistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the activity_messagehistory layout, and the returned object is cast
    // to this type.
    return (ActivityMessagehistoryBinding)bind(component, view, R.layout.activity_messagehistory);
  }
}
