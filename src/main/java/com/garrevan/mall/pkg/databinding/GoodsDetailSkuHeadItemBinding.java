/*
 * Abstract holder for a layout whose only content comes from a CommoditySpec variable named data.
 * The layout has no views with ids, so there are no public view fields. setData is abstract so
 * that the subclass can mark itself dirty and schedule a rebind. getData returns the last stored
 * value, which can be null. The static inflate and bind overloads hand this layout's id to the
 * binding base and use the default component when none is given.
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
 * Views of layout goods_detail_sku_head_item: the name of one spec.
 */
public abstract class GoodsDetailSkuHeadItemBinding extends ViewDataBinding {
  @Bindable
  protected com.garrevan.mall.pkg.entity.goods.CommoditySpec mData;

  protected GoodsDetailSkuHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implementation stores the value, marks the binding dirty and requests a rebind;
   * null is accepted and clears the shown name.
   */
  public abstract void setData(@Nullable com.garrevan.mall.pkg.entity.goods.CommoditySpec data);

  @Nullable
  public com.garrevan.mall.pkg.entity.goods.CommoditySpec getData() {
    // Returns the field as last set, without copying it.
    return mData;
  }

  @NonNull
  public static GoodsDetailSkuHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; the parent is used for layout params and, if
    // attachToRoot is true, as the container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDetailSkuHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsDetailSkuHeadItemBinding>inflateInternal(inflater, R.layout.goods_detail_sku_head_item, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDetailSkuHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned row is unattached, which suits adapters that
    // attach it themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDetailSkuHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GoodsDetailSkuHeadItemBinding>inflateInternal(inflater, R.layout.goods_detail_sku_head_item, null, false, component);
  }

  public static GoodsDetailSkuHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDetailSkuHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view should be the root of an inflated
    // goods_detail_sku_head_item layout.
    return (GoodsDetailSkuHeadItemBinding)bind(component, view, R.layout.goods_detail_sku_head_item);
  }
}
