/*
 * Holds typed references to the six views of the activity_accompany layout and one
 * AccompanyViewmodel layout variable. Static factories either inflate that layout or wrap a view
 * that is already inflated. Each overload that takes no component passes DataBindingUtil's default
 * component to the overload that does, and that overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_accompany. The views are fixed when the binding is
 * built, and the view model is supplied later through the abstract setter.
 */
package com.evbero.chat.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evbero.chat.pkg.R;
import com.evbero.pkg.accompany.AccompanyViewmodel;

public abstract class ActivityAccompanyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accompanyIvAdd;

  @NonNull
  public final ImageView accompanyIvClose;

  @NonNull
  public final ImageView accompanyIvTitle;

  @NonNull
  public final LinearLayout accompanyLlHeartvalue;

  @NonNull
  public final TabLayout tabCustomLayout;

  @NonNull
  public final ViewPager2 vpList;

  @Bindable
  protected AccompanyViewmodel mViewModel;

  /**
   * Each view is stored once in a final field; the base constructor receives the binding
   * component, the root view and the number of observed local fields.
   */
  protected ActivityAccompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accompanyIvAdd, ImageView accompanyIvClose, ImageView accompanyIvTitle,
      LinearLayout accompanyLlHeartvalue, TabLayout tabCustomLayout, ViewPager2 vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accompanyIvAdd = accompanyIvAdd;
    this.accompanyIvClose = accompanyIvClose;
    this.accompanyIvTitle = accompanyIvTitle;
    this.accompanyLlHeartvalue = accompanyLlHeartvalue;
    this.tabCustomLayout = tabCustomLayout;
    this.vpList = vpList;
  }

  public abstract void setViewModel(@Nullable AccompanyViewmodel viewModel);

  @Nullable
  public AccompanyViewmodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccompanyBinding>inflateInternal(inflater, R.layout.activity_accompany, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and does not attach, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccompanyBinding>inflateInternal(inflater, R.layout.activity_accompany, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_accompany layout, because the lookup is
   * keyed by R.layout.activity_accompany.
   */
  public static ActivityAccompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccompanyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccompanyBinding)bind(component, view, R.layout.activity_accompany);
  }
}
