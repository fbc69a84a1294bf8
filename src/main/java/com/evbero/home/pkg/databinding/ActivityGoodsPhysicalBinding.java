/*
 * Declares the view fields for the activity_goods_physical layout and the static ways to obtain a
 * binding for it, either by inflating the layout or by binding an existing view. Each inflate and
 * bind overload without a component delegates to the one that takes DataBindingUtil's default
 * component. The class declares no bindable variable, so it exposes only the layout's five views.
 */
package com.evbero.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.home.pkg.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGoodsPhysicalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeRecyclerview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the concrete binding with the views it found in the layout. The fields are final, so
   * each holds one view for the binding's lifetime.
   */
  protected ActivityGoodsPhysicalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeRecyclerview, ImageView ivBack, SmartRefreshLayout refreshLayout,
      FrameLayout toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRecyclerview = homeRecyclerview;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityGoodsPhysicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout resource, parent and attach choice straight to inflateInternal and casts the
   * result to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsPhysicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityGoodsPhysicalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_physical, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGoodsPhysicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsPhysicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and attachToRoot is false, so the inflated root comes back detached for
    // the caller to place.
    return (ActivityGoodsPhysicalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_physical, null, false, bindingComponent);
  }

  public static ActivityGoodsPhysicalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsPhysicalBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that was already inflated from activity_goods_physical; the layout id tells the
    // base class which binding to create.
    return (ActivityGoodsPhysicalBinding)bind(bindingComponent, view, R.layout.activity_goods_physical);
  }
}
