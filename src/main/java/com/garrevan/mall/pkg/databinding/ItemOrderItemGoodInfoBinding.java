/*
 * Holds the image and name views of layout item_order_item_good_info and the OrderCommodityInfo
 * bound to that layout, with static ways to create or attach it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout. Every bind overload ends in
 * ViewDataBinding.bind with it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setData is left to a subclass; getData only returns
 * mData.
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
 * Views of layout item_order_item_good_info: one goods line of an order.
 */
public abstract class ItemOrderItemGoodInfoBinding extends ViewDataBinding {
  /**
   * Exposed so other code can load the goods image; the text-only binding cannot do that.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemOrderGoodIv;

  /**
   * Exposed name view, reachable directly as well as through any binding in the layout.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemOrderGoodName;

  /**
   * Goods line currently shown; null until assigned, and getData returns it unchanged.
   */
  @Bindable
  protected com.garrevan.mall.pkg.entity.OrderCommodityInfo mData;

  /**
   * Only stores the two view references and passes the rest to ViewDataBinding.
   */
  protected ItemOrderItemGoodInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView itemOrderGoodIv,
      androidx.appcompat.widget.AppCompatTextView itemOrderGoodName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOrderGoodIv = itemOrderGoodIv;
    this.itemOrderGoodName = itemOrderGoodName;
  }

  /**
   * Abstract; the subclass decides how a new goods line reaches the views. A null value is
   * accepted.
   */
  public abstract void setData(@Nullable com.garrevan.mall.pkg.entity.OrderCommodityInfo data);

  @Nullable
  public com.garrevan.mall.pkg.entity.OrderCommodityInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemOrderItemGoodInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the parent and attach choice, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderItemGoodInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a parent, the parent only supplies layout params, as list cells
    // need.
    return ViewDataBinding.<ItemOrderItemGoodInfoBinding>inflateInternal(inflater, R.layout.item_order_item_good_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderItemGoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderItemGoodInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderItemGoodInfoBinding>inflateInternal(inflater, R.layout.item_order_item_good_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ItemOrderItemGoodInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderItemGoodInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_order_item_good_info.
    return (ItemOrderItemGoodInfoBinding)bind(component, view, R.layout.item_order_item_good_info);
  }
}
