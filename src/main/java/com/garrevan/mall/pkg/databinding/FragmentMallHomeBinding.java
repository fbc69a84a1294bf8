/*
 * Gives typed access to four views of layout fragment_mall_home: the banner, the
 * SmartRefreshLayout, the TabLayout and the ViewPager2. Static factories inflate the layout or
 * wrap a view already inflated from it. Each factory hands R.layout.fragment_mall_home to a
 * ViewDataBinding helper, and the non-deprecated forms add DataBindingUtil's default component.
 * Fields are set once, in the constructor.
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
 * Views of layout fragment_mall_home (the mall tab): pull-to-refresh, banner, category tabs and pages; no variables.
 */
public abstract class FragmentMallHomeBinding extends ViewDataBinding {
  /**
   * Same banner type as in ActivityMallHomeBinding, but this layout exposes no close button or
   * toolbar, so code moved between the two must not rely on those fields.
   */
  @NonNull
  public final com.youth.banner.Banner mallHomeBanner;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabCustomLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager2;

  /**
   * The four views are passed in alphabetical parameter order. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentMallHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner mallHomeBanner,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.google.android.material.tabs.TabLayout tabCustomLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mallHomeBanner = mallHomeBanner;
    this.refreshLayout = refreshLayout;
    this.tabCustomLayout = tabCustomLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentMallHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For a fragment, passing the container with attachToRoot false applies its layout parameters
    // while leaving the attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMallHomeBinding>inflateInternal(inflater, R.layout.fragment_mall_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give the root no parent layout parameters and leave it detached.
    return ViewDataBinding.<FragmentMallHomeBinding>inflateInternal(inflater, R.layout.fragment_mall_home, null, false, component);
  }

  public static FragmentMallHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_mall_home, because that layout id
    // selects the binding.
    return (FragmentMallHomeBinding)bind(component, view, R.layout.fragment_mall_home);
  }
}
