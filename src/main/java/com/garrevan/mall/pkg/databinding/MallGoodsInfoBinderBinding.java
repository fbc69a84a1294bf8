/*
 * Declares a typed handle for mall_goods_info_binder that holds one bindable GoodsEntity. It also
 * holds two public views, the banner and the price text, that no binding expression writes, so
 * callers fill them directly. The implementation finds those two views by id and hands them to the
 * constructor. The static factories all resolve to R.layout.mall_goods_info_binder, with the
 * default component or one supplied by the caller.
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
 * Views of layout mall_goods_info_binder: the goods pictures (banner set in code), price, name and notes.
 */
public abstract class MallGoodsInfoBinderBinding extends ViewDataBinding {
  /**
   * executeBindings never touches this view, so it holds nothing until outside code fills it.
   */
  @NonNull
  public final com.youth.banner.Banner mallGoodsBanner;

  /**
   * Like the banner, it is never written by the binding: executeBindings sets only the four text
   * views.
   */
  @NonNull
  public final android.widget.TextView mallTvPrice;

  @Bindable
  protected com.garrevan.mall.pkg.entity.goods.GoodsEntity mData;

  protected MallGoodsInfoBinderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner mallGoodsBanner,
      android.widget.TextView mallTvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mallGoodsBanner = mallGoodsBanner;
    this.mallTvPrice = mallTvPrice;
  }

  /**
   * With null, the next pass hands null to each of the four text views.
   */
  public abstract void setData(@Nullable com.garrevan.mall.pkg.entity.goods.GoodsEntity data);

  @Nullable
  public com.garrevan.mall.pkg.entity.goods.GoodsEntity getData() {
    return mData;
  }

  @NonNull
  public static MallGoodsInfoBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallGoodsInfoBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallGoodsInfoBinderBinding>inflateInternal(inflater, R.layout.mall_goods_info_binder, root, attachToRoot, component);
  }

  @NonNull
  public static MallGoodsInfoBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallGoodsInfoBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so layout parameters come only when a container adds the view.
    return ViewDataBinding.<MallGoodsInfoBinderBinding>inflateInternal(inflater, R.layout.mall_goods_info_binder, null, false, component);
  }

  public static MallGoodsInfoBinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallGoodsInfoBinderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of mall_goods_info_binder for the cast to hold.
    return (MallGoodsInfoBinderBinding)bind(component, view, R.layout.mall_goods_info_binder);
  }
}
