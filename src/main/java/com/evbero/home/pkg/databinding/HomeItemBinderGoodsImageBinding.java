/*
 * Declares the binding for the goods image item layout. It exposes the layout's ImageView and
 * holds one CommodityResource as its bindable data, while the concrete subclass decides how that
 * data reaches the view. The static inflate and bind methods all lead to
 * ViewDataBinding.inflateInternal or bind with the layout id. They use DataBindingUtil's default
 * component unless one is passed in.
 */
package com.evbero.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.R;
import com.evbero.home.pkg.entity.goods.GoodsDetailEntity;

public abstract class HomeItemBinderGoodsImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsIvInfo;

  @Bindable
  protected GoodsDetailEntity.CommodityResource mData;

  protected HomeItemBinderGoodsImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsIvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsIvInfo = goodsIvInfo;
  }

  public abstract void setData(@Nullable GoodsDetailEntity.CommodityResource data);

  @Nullable
  public GoodsDetailEntity.CommodityResource getData() {
    return mData;
  }

  @NonNull
  public static HomeItemBinderGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent is used only for layout params, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemBinderGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemBinderGoodsImageBinding>inflateInternal(inflater, R.layout.home_item_binder_goods_image, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemBinderGoodsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemBinderGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout params and stays
    // detached.
    return ViewDataBinding.<HomeItemBinderGoodsImageBinding>inflateInternal(inflater, R.layout.home_item_binder_goods_image, null, false, component);
  }

  public static HomeItemBinderGoodsImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemBinderGoodsImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this same layout; the cast relies on the lookup returning this
    // binding type.
    return (HomeItemBinderGoodsImageBinding)bind(component, view, R.layout.home_item_binder_goods_image);
  }
}
