/*
 * Declares a typed handle for mall_goods_sku_popup with two bindable variables, a
 * GoodsDetailViewModel and a confirm-button text. It also exposes the popup's views (buttons,
 * picture, spec list and the text views) as public final fields. A subclass supplies every view to
 * the constructor and implements the two setters. The getters return the stored values, which are
 * null until a setter runs. Every static factory resolves to R.layout.mall_goods_sku_popup, and
 * the short forms use the default binding component.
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
 * Views of layout mall_goods_sku_popup: picture, price, chosen spec, spec list and the confirm button.
 */
public abstract class MallGoodsSkuPopupBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it refers to the same view
   * for the life of the binding.
   */
  @NonNull
  public final android.widget.TextView btnSkuCommit;

  @NonNull
  public final com.evbero.common.widget.NiceImageView imageView;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.evbero.common.widget.MaxHeightRecyclerView rvSku;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvSkuName;

  @NonNull
  public final android.widget.TextView tvSkuPrice;

  @NonNull
  public final android.widget.TextView tvSkuStocks;

  /**
   * Set it through setVm, not by writing the field: a plain field write requests no rebind.
   */
  @Bindable
  protected com.garrevan.mall.pkg.goods.detail.GoodsDetailViewModel mVm;

  /**
   * A variable of its own, separate from mVm, so the confirm text can be set whether or not a view
   * model is bound.
   */
  @Bindable
  protected java.lang.String mConfirmContent;

  /**
   * Arguments are assigned in order. Five of them are TextViews, so swapping two would still
   * compile but would give the fields the wrong views.
   */
  protected MallGoodsSkuPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSkuCommit,
      com.evbero.common.widget.NiceImageView imageView,
      android.widget.ImageView ivClose,
      com.evbero.common.widget.MaxHeightRecyclerView rvSku,
      android.widget.TextView tvDescription,
      android.widget.TextView tvSkuName,
      android.widget.TextView tvSkuPrice,
      android.widget.TextView tvSkuStocks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkuCommit = btnSkuCommit;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.rvSku = rvSku;
    this.tvDescription = tvDescription;
    this.tvSkuName = tvSkuName;
    this.tvSkuPrice = tvSkuPrice;
    this.tvSkuStocks = tvSkuStocks;
  }

  /**
   * Abstract: the implementation stores the view model and handles rebinding. Null is allowed.
   */
  public abstract void setVm(@Nullable com.garrevan.mall.pkg.goods.detail.GoodsDetailViewModel vm);

  @Nullable
  public com.garrevan.mall.pkg.goods.detail.GoodsDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Null is allowed, and getConfirmContent then returns null.
   */
  public abstract void setConfirmContent(@Nullable java.lang.String confirmContent);

  @Nullable
  public java.lang.String getConfirmContent() {
    return mConfirmContent;
  }

  @NonNull
  public static MallGoodsSkuPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallGoodsSkuPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated form lets a caller pass its own binding component in place of the default.
    return ViewDataBinding.<MallGoodsSkuPopupBinding>inflateInternal(inflater, R.layout.mall_goods_sku_popup, root, attachToRoot, component);
  }

  @NonNull
  public static MallGoodsSkuPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallGoodsSkuPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the popup root has no layout parameters until it is placed in
    // a container.
    return ViewDataBinding.<MallGoodsSkuPopupBinding>inflateInternal(inflater, R.layout.mall_goods_sku_popup, null, false, component);
  }

  public static MallGoodsSkuPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallGoodsSkuPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of mall_goods_sku_popup for the cast to this type to hold.
    return (MallGoodsSkuPopupBinding)bind(component, view, R.layout.mall_goods_sku_popup);
  }
}
