/*
 * Declares the binding for the goods info layout. It exposes the info LinearLayout and the
 * image-info title TextView, and holds two bindable values: a GoodsDetailEntity and a Boolean that
 * the subclass turns into the title's visibility. The static inflate and bind helpers all resolve
 * to home_item_binder_goods_info, using DataBindingUtil's default component unless one is given.
 */
package com.evbero.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.R;
import com.evbero.home.pkg.entity.goods.GoodsDetailEntity;

public abstract class HomeItemBinderGoodsInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout goodsLlInfo;

  @NonNull
  public final TextView goodsTvImageInfoTitle;

  @Bindable
  protected GoodsDetailEntity mData;

  /**
   * Boxed so it can be null; the subclass treats null as false when binding.
   */
  @Bindable
  protected Boolean mShowTitle;

  /**
   * Receives the views the subclass takes from its bindings array, at indices 4 and 3.
   */
  protected HomeItemBinderGoodsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout goodsLlInfo, TextView goodsTvImageInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsLlInfo = goodsLlInfo;
    this.goodsTvImageInfoTitle = goodsTvImageInfoTitle;
  }

  public abstract void setData(@Nullable GoodsDetailEntity data);

  @Nullable
  public GoodsDetailEntity getData() {
    return mData;
  }

  /**
   * Abstract like setData, so each change goes through the subclass's dirty-flag bookkeeping.
   */
  public abstract void setShowTitle(@Nullable Boolean showTitle);

  @Nullable
  public Boolean getShowTitle() {
    return mShowTitle;
  }

  @NonNull
  public static HomeItemBinderGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemBinderGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemBinderGoodsInfoBinding>inflateInternal(inflater, R.layout.home_item_binder_goods_info, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemBinderGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemBinderGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root detached, without parent layout params.
    return ViewDataBinding.<HomeItemBinderGoodsInfoBinding>inflateInternal(inflater, R.layout.home_item_binder_goods_info, null, false, component);
  }

  public static HomeItemBinderGoodsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemBinderGoodsInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (HomeItemBinderGoodsInfoBinding)bind(component, view, R.layout.home_item_binder_goods_info);
  }
}
