/*
 * Declares the binding for the fragment_box layout. It keeps final references to eight of the
 * layout's views, holds the click handler and view model as bindable fields, and offers static
 * inflate and bind factories. Each factory without a component argument passes the default data
 * binding component to its deprecated twin, which builds the binding through ViewDataBinding.
 * Storing a new variable is left to a subclass.
 */
package com.evbero.box.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evbero.box.pkg.R;

public abstract class FragmentBoxBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected com.evbero.box.pkg.BoxFragment.ProxyClick mClick;
  @Bindable
  protected com.evbero.box.pkg.BoxViewModel mViewModel;

  // views
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarLayout;
  @NonNull
  public final com.youth.banner.Banner boxBanner;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView boxFettersValues;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFilter;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabCustomLayout;
  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager2;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are assigned in the order given,
   * so callers must pass them in exactly this order.
   */
  protected FragmentBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarLayout,
      com.youth.banner.Banner boxBanner,
      androidx.appcompat.widget.AppCompatTextView boxFettersValues,
      androidx.appcompat.widget.AppCompatImageView ivFilter,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.google.android.material.tabs.TabLayout tabCustomLayout,
      com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.boxBanner = boxBanner;
    this.boxFettersValues = boxFettersValues;
    this.ivFilter = ivFilter;
    this.refreshLayout = refreshLayout;
    this.tabCustomLayout = tabCustomLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager2 = viewPager2;
  }
  /**
   * Abstract here; the getter below only returns whatever field value the subclass has stored.
   */
  public abstract void setClick(@Nullable com.evbero.box.pkg.BoxFragment.ProxyClick Click);
  @Nullable
  public com.evbero.box.pkg.BoxFragment.ProxyClick getClick() {
    return mClick;
  }
  public abstract void setViewModel(@Nullable com.evbero.box.pkg.BoxViewModel ViewModel);
  @Nullable
  public com.evbero.box.pkg.BoxViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * With attachToRoot false, the parent only supplies layout parameters and the returned root view
   * is not yet added to it.
   */
  @NonNull
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((FragmentBoxBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_box, root, attachToRoot, component));
  }
  @NonNull
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated without parent layout parameters and is left
    // unattached.
    return ((FragmentBoxBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_box, null, false, component));
  }
  @NonNull
  public static FragmentBoxBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fragment_box layout id so the binding created for the view matches that layout.
    return (FragmentBoxBinding)bind(component, view, R.layout.fragment_box);
  }
}
