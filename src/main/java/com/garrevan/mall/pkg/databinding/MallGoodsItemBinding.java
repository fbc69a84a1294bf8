/*
 * Declares a typed handle for mall_goods_item with one bindable GoodsListEntity. The price
 * TextView is a public field for callers to fill, because no binding expression writes it. The
 * implementation finds that view by id and passes it into the constructor. Every static factory
 * resolves to R.layout.mall_goods_item, and the short forms supply the default binding component.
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
 * Views of layout mall_goods_item: one goods of the grid; the price is set in code.
 */
public abstract class MallGoodsItemBinding extends ViewDataBinding {
  /**
   * The only view of this layout reachable from outside; the bound image and texts stay private in
   * the implementation.
   */
  @NonNull
  public final android.widget.TextView mallTvPrice;

  @Bindable
  protected com.garrevan.mall.pkg.entity.goods.GoodsListEntity mData;

  protected MallGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView mallTvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mallTvPrice = mallTvPrice;
  }

  /**
   * The implementation reads the picture url, name and subtitle from this entity, and a null
   * entity gives null for all three.
   */
  public abstract void setData(@Nullable com.garrevan.mall.pkg.entity.goods.GoodsListEntity data);

  @Nullable
  public com.garrevan.mall.pkg.entity.goods.GoodsListEntity getData() {
    return mData;
  }

  @NonNull
  public static MallGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallGoodsItemBinding>inflateInternal(inflater, R.layout.mall_goods_item, root, attachToRoot, component);
  }

  @NonNull
  public static MallGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root has no layout parameters until a container adds it.
    return ViewDataBinding.<MallGoodsItemBinding>inflateInternal(inflater, R.layout.mall_goods_item, null, false, component);
  }

  public static MallGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of mall_goods_item, because the result is cast to this type.
    return (MallGoodsItemBinding)bind(component, view, R.layout.mall_goods_item);
  }
}
