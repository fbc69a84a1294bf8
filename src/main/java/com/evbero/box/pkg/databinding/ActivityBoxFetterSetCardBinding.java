/*
 * Holds typed references to the fetter-set-card layout's back icon, SmartRefreshLayout, TabLayout,
 * title text and ViewPager2. It also holds the FetterSetCardViewModel and
 * FetterSetCardActivity.ProxyClick variables that a subclass binds into those views. Every inflate
 * and bind overload ends in ViewDataBinding with the layout R.layout.activity_box_fetter_set_card.
 */
package com.evbero.box.pkg.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evbero.box.pkg.R;
import com.evbero.box.pkg.fetterssetcard.FetterSetCardActivity;
import com.evbero.box.pkg.fetterssetcard.FetterSetCardViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBoxFetterSetCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabCustomLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Last value passed to setViewModel, null until one is set. getViewModel returns it unchanged.
   */
  @Bindable
  protected FetterSetCardViewModel mViewModel;

  /**
   * Last click handler passed to setClick. It may be null.
   */
  @Bindable
  protected FetterSetCardActivity.ProxyClick mClick;

  /**
   * Only subclasses call this, once each view has been located in the inflated layout. The five
   * views are stored as given, and _localFieldCount goes to ViewDataBinding.
   */
  protected ActivityBoxFetterSetCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icBack, SmartRefreshLayout refreshLayout,
      TabLayout tabCustomLayout, AppCompatTextView title, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.refreshLayout = refreshLayout;
    this.tabCustomLayout = tabCustomLayout;
    this.title = title;
    this.viewPager2 = viewPager2;
  }

  public abstract void setViewModel(@Nullable FetterSetCardViewModel viewModel);

  @Nullable
  public FetterSetCardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable FetterSetCardActivity.ProxyClick click);

  @Nullable
  public FetterSetCardActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. root supplies layout params, and attachToRoot decides
   * whether the view joins it.
   */
  @NonNull
  public static ActivityBoxFetterSetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point of the three-argument overload.
   */
  @NonNull
  @Deprecated
  public static ActivityBoxFetterSetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoxFetterSetCardBinding>inflateInternal(inflater, R.layout.activity_box_fetter_set_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoxFetterSetCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() into a view
   * tree.
   */
  @NonNull
  @Deprecated
  public static ActivityBoxFetterSetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBoxFetterSetCardBinding>inflateInternal(inflater, R.layout.activity_box_fetter_set_card, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from this layout.
   */
  public static ActivityBoxFetterSetCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for the fetter-set-card layout, cast to this type.
   */
  @Deprecated
  public static ActivityBoxFetterSetCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBoxFetterSetCardBinding)bind(component, view, R.layout.activity_box_fetter_set_card);
  }
}
