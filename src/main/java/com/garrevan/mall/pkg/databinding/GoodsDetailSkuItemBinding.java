/*
 * Abstract holder for a row that shows one CommodityAttr held in the variable named data. The row
 * has no views with ids, so there are no public view fields. The abstract setData lets the
 * subclass register the attribute for change callbacks as well as storing it and scheduling a
 * rebind. getData returns the stored value or null. The inflate and bind overloads pass this
 * layout's id to the binding base and fill in the default component when the caller omits it.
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
 * Views of layout goods_detail_sku_item: one attribute value, selected and enabled as the data says.
 */
public abstract class GoodsDetailSkuItemBinding extends ViewDataBinding {
  /**
   * Set only through setData. Its BR.data id routes setVariable calls and change notifications to
   * it.
   */
  @Bindable
  protected com.garrevan.mall.pkg.entity.goods.CommodityAttr mData;

  protected GoodsDetailSkuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implementation registers the attribute for observation before storing it, so
   * changes inside it also trigger rebinds; null is allowed.
   */
  public abstract void setData(@Nullable com.garrevan.mall.pkg.entity.goods.CommodityAttr data);

  @Nullable
  public com.garrevan.mall.pkg.entity.goods.CommodityAttr getData() {
    return mData;
  }

  @NonNull
  public static GoodsDetailSkuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout params, and the row is attached only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDetailSkuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsDetailSkuItemBinding>inflateInternal(inflater, R.layout.goods_detail_sku_item, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDetailSkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation returns an unattached row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDetailSkuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GoodsDetailSkuItemBinding>inflateInternal(inflater, R.layout.goods_detail_sku_item, null, false, component);
  }

  public static GoodsDetailSkuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDetailSkuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated goods_detail_sku_item layout for the cast to hold.
    return (GoodsDetailSkuItemBinding)bind(component, view, R.layout.goods_detail_sku_item);
  }
}
