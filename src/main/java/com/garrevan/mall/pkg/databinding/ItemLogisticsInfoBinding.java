/*
 * Holds direct references to the six views of layout item_logistics_info, plus the
 * LogisticsContent shown in them, and offers static ways to obtain that object. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout. Every bind overload ends in
 * ViewDataBinding.bind with this layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). How a new value reaches the views is left to a subclass
 * through setData; getData only hands back mData.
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
 * Views of layout item_logistics_info: one trace step (state, text, time) beside its dot and line.
 */
public abstract class ItemLogisticsInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.lihang.ShadowLayout itemIv;

  @NonNull
  public final android.view.View itemLineColor1;

  @NonNull
  public final android.view.View itemLineColor2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemLogisticesContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemLogisticesTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemStatus;

  @Bindable
  protected com.garrevan.mall.pkg.entity.LogisticsContent mData;

  /**
   * Only stores the view references; the component, root and local field count go straight to
   * ViewDataBinding.
   */
  protected ItemLogisticsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lihang.ShadowLayout itemIv,
      android.view.View itemLineColor1,
      android.view.View itemLineColor2,
      androidx.appcompat.widget.AppCompatTextView itemLogisticesContent,
      androidx.appcompat.widget.AppCompatTextView itemLogisticesTime,
      androidx.appcompat.widget.AppCompatTextView itemStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIv = itemIv;
    this.itemLineColor1 = itemLineColor1;
    this.itemLineColor2 = itemLineColor2;
    this.itemLogisticesContent = itemLogisticesContent;
    this.itemLogisticesTime = itemLogisticesTime;
    this.itemStatus = itemStatus;
  }

  /**
   * Abstract, so the subclass decides how the entity is stored and pushed to the views; null is
   * accepted.
   */
  public abstract void setData(@Nullable com.garrevan.mall.pkg.entity.LogisticsContent data);

  @Nullable
  public com.garrevan.mall.pkg.entity.LogisticsContent getData() {
    return mData;
  }

  /**
   * With a parent and attachToRoot false, the parent only supplies layout params and the view is
   * not added to it. This suits cells that a list adds itself.
   */
  @NonNull
  public static ItemLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; the three-argument inflate routes here with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static ItemLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLogisticsInfoBinding>inflateInternal(inflater, R.layout.item_logistics_info, root, attachToRoot, component);
  }

  /**
   * No parent and attachToRoot false, so the root view gets no layout params from a parent.
   */
  @NonNull
  public static ItemLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLogisticsInfoBinding>inflateInternal(inflater, R.layout.item_logistics_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemLogisticsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogisticsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_logistics_info.
    return (ItemLogisticsInfoBinding)bind(component, view, R.layout.item_logistics_info);
  }
}
