/*
 * Declares the three id-bearing views of activity_logistics and the three bindable variables
 * titleString, viewmodel and click. The setters are abstract, so ActivityLogisticsBindingImpl
 * stores each value and schedules a rebind. The getters here return whatever was last stored,
 * which is null until a setter runs. The inflate overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which inflate
 * R.layout.activity_logistics through inflateInternal; bind wraps a view that is already inflated.
 */
package com.garrevan.mall.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrevan.mall.pkg.R;

/**
 * Views of layout activity_logistics: the title, the waybill number from the view model and the copy button.
 */
public abstract class ActivityLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout clTitleLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView orderDetailRecyclerview;

  /**
   * Protected so the subclass setter can write it; nothing in this class writes it.
   */
  @Bindable
  protected java.lang.String mTitleString;

  @Bindable
  protected com.garrevan.mall.pkg.logistics.LogisticsViewModel mViewmodel;

  /**
   * click is read when the copy view is tapped, not when it is set.
   */
  @Bindable
  protected com.garrevan.mall.pkg.logistics.LogisticsActivity.ProxyClick mClick;

  protected ActivityLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout clTitleLayout,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.recyclerview.widget.RecyclerView orderDetailRecyclerview) {
    // _localFieldCount comes as 1 from ActivityLogisticsBindingImpl: the one observable field it
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleLayout = clTitleLayout;
    this.ivBack = ivBack;
    this.orderDetailRecyclerview = orderDetailRecyclerview;
  }

  /**
   * Calling a setter only marks the binding dirty; the views change on the next executeBindings
   * pass.
   */
  public abstract void setTitleString(@Nullable java.lang.String titleString);

  @Nullable
  public java.lang.String getTitleString() {
    return mTitleString;
  }

  public abstract void setViewmodel(@Nullable com.garrevan.mall.pkg.logistics.LogisticsViewModel viewmodel);

  @Nullable
  public com.garrevan.mall.pkg.logistics.LogisticsViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable com.garrevan.mall.pkg.logistics.LogisticsActivity.ProxyClick click);

  @Nullable
  public com.garrevan.mall.pkg.logistics.LogisticsActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsBinding>inflateInternal(inflater, R.layout.activity_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsBinding>inflateInternal(inflater, R.layout.activity_logistics, null, false, component);
  }

  public static ActivityLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of activity_logistics.
    return (ActivityLogisticsBinding)bind(component, view, R.layout.activity_logistics);
  }
}
