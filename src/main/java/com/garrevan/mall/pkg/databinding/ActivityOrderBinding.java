/*
 * Holds typed references to seven views of layout activity_order: a title row with back and search
 * controls, a TabLayout and a ViewPager2. It also offers static factories that inflate that layout
 * or bind an existing view. Each factory passes R.layout.activity_order to a ViewDataBinding
 * helper. The non-deprecated forms only supply DataBindingUtil's default component. Fields are set
 * once, in the constructor, from views found by a concrete subclass.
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
 * Views of layout activity_order: title bar with the search entry, the order tabs and their pages.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clTitleLayout;

  /**
   * Typed as TextView here, while the field of the same name in the order search binding is an
   * EditText. Code shared between the two cannot assume a single type.
   */
  @NonNull
  public final android.widget.TextView editQuery;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout llSearch;

  @NonNull
  public final android.widget.LinearLayout orderFm;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager2;

  /**
   * The seven views are passed in alphabetical parameter order. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clTitleLayout,
      android.widget.TextView editQuery,
      android.widget.ImageView ivBack,
      android.widget.LinearLayout llSearch,
      android.widget.LinearLayout orderFm,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleLayout = clTitleLayout;
    this.editQuery = editQuery;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.orderFm = orderFm;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root serves only for layout parameters, and the caller attaches the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root receives no parent layout parameters, and it stays detached until
    // the caller places it, for example through getRoot().
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
  }

  public static ActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Correct only for views inflated from activity_order, since that layout id drives the lookup
    // the result is cast from.
    return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
  }
}
