/*
 * Abstract data-binding class for the head_vip_open_his layout, holding its image and title views
 * and a bindable VipOpenHisViewModel whose setter a subclass supplies. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id, using the default
 * binding component unless one is passed.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.R;
import com.evbero.mine.pkg.myvip.vipopenhis.VipOpenHisViewModel;

public abstract class HeadVipOpenHisBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemIv;

  @NonNull
  public final AppCompatTextView itemTitle;

  /**
   * Written by the subclass's setViewmodel; getViewmodel returns it as is.
   */
  @Bindable
  protected VipOpenHisViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass may register.
   */
  protected HeadVipOpenHisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemIv, AppCompatTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIv = itemIv;
    this.itemTitle = itemTitle;
  }

  public abstract void setViewmodel(@Nullable VipOpenHisViewModel viewmodel);

  @Nullable
  public VipOpenHisViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static HeadVipOpenHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadVipOpenHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadVipOpenHisBinding>inflateInternal(inflater, R.layout.head_vip_open_his, root, attachToRoot, component);
  }

  @NonNull
  public static HeadVipOpenHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadVipOpenHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<HeadVipOpenHisBinding>inflateInternal(inflater, R.layout.head_vip_open_his, null, false, component);
  }

  @NonNull
  public static HeadVipOpenHisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadVipOpenHisBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadVipOpenHisBinding)bind(component, view, R.layout.head_vip_open_his);
  }
}
