/*
 * Gives typed access to six views of layout activity_mall_home and offers static factories that
 * either inflate that layout or wrap a view already inflated from it. Each factory ends in a
 * ViewDataBinding helper that receives R.layout.activity_mall_home. The non-deprecated overloads
 * only add DataBindingUtil's default component and forward to the deprecated ones. A concrete
 * subclass finds the views and passes them to the constructor, which sets each field exactly once.
 */
package com.garrevan.mall.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrevan.mall.pkg.R;

/**
 * Views of layout activity_mall_home: title bar, pull-to-refresh, banner, category tabs and pages; no variables.
 */
public abstract class ActivityMallHomeBinding extends ViewDataBinding {
  /**
   * Each public view field is final and assigned only in the constructor, so a reference stays the
   * same for the life of this binding.
   */
  @NonNull
  public final com.youth.banner.Banner mallHomeBanner;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mallIvClose;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabCustomLayout;

  @NonNull
  public final android.widget.FrameLayout toolbar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager2;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed fields
   * with it. The six views arrive in alphabetical parameter order, not in layout order.
   */
  protected ActivityMallHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner mallHomeBanner,
      androidx.appcompat.widget.AppCompatImageView mallIvClose,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.google.android.material.tabs.TabLayout tabCustomLayout,
      android.widget.FrameLayout toolbar,
      androidx.viewpager2.widget.ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mallHomeBanner = mallHomeBanner;
    this.mallIvClose = mallIvClose;
    this.refreshLayout = refreshLayout;
    this.tabCustomLayout = tabCustomLayout;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityMallHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallHomeBinding>inflateInternal(inflater, R.layout.activity_mall_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the inflated root gets no parent layout parameters and is
    // attached to nothing until the caller places it.
    return ViewDataBinding.<ActivityMallHomeBinding>inflateInternal(inflater, R.layout.activity_mall_home, null, false, component);
  }

  public static ActivityMallHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_mall_home, the layout id the
    // helper uses to look up the binding.
    return (ActivityMallHomeBinding)bind(component, view, R.layout.activity_mall_home);
  }
}
