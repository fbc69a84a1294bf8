/*
 * Declares the typed handle for the VIP screen layout: public final references to its views and
 * its included title binding, plus two bindable variables, a view model and a click proxy, whose
 * setters are left to the subclass. The static inflate and bind methods all end in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_my_vip. They differ only in
 * parent view, attach flag and binding component, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.common.databinding.CommonTitleBackBinding;
import com.evbero.mine.pkg.R;
import com.evbero.mine.pkg.myvip.MyVipActivity;
import com.evbero.mine.pkg.myvip.MyVipViewModel;

public abstract class ActivityMyVipBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBackBinding includedTitle;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView userHead;

  @NonNull
  public final AppCompatImageView vipBg;

  @NonNull
  public final TextView vipDate;

  @NonNull
  public final AppCompatTextView vipHis;

  @NonNull
  public final AppCompatTextView vipOpen;

  @NonNull
  public final AppCompatTextView vipUserName;

  /**
   * Held here for the getter; only the subclass setter writes it, marking the binding dirty and
   * requesting a rebind.
   */
  @Bindable
  protected MyVipViewModel mViewmodel;

  @Bindable
  protected MyVipActivity.ProxyClick mClick;

  /**
   * The subclass passes each view in already cast from its mapped bindings array; _localFieldCount
   * sizes the observer slots the base class keeps.
   */
  protected ActivityMyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBackBinding includedTitle, ImageView ivLine, RecyclerView recyclerView,
      AppCompatImageView userHead, AppCompatImageView vipBg, TextView vipDate,
      AppCompatTextView vipHis, AppCompatTextView vipOpen, AppCompatTextView vipUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTitle = includedTitle;
    this.ivLine = ivLine;
    this.recyclerView = recyclerView;
    this.userHead = userHead;
    this.vipBg = vipBg;
    this.vipDate = vipDate;
    this.vipHis = vipHis;
    this.vipOpen = vipOpen;
    this.vipUserName = vipUserName;
  }

  public abstract void setViewmodel(@Nullable MyVipViewModel viewmodel);

  @Nullable
  public MyVipViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable MyVipActivity.ProxyClick click);

  @Nullable
  public MyVipActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the other overloads take a component that may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyVipBinding>inflateInternal(inflater, R.layout.activity_my_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the root is inflated without a parent
    // and the caller must attach it.
    return ViewDataBinding.<ActivityMyVipBinding>inflateInternal(inflater, R.layout.activity_my_vip, null, false, component);
  }

  @NonNull
  public static ActivityMyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of R.layout.activity_my_vip, looked up by that layout id, and
    // casts the result to this type.
    return (ActivityMyVipBinding)bind(component, view, R.layout.activity_my_vip);
  }
}
