/*
 * Declares the views of the item_eventselect_item layout as public final fields and holds the
 * bound AccompantEventListInfo, leaving setData to the subclass that maps the layout. Every static
 * inflate and bind helper resolves to that layout id. The overloads that take no component pass on
 * DataBindingUtil's default component.
 */
package com.evbero.live.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.live.pkg.R;
import com.evbero.live.pkg.accompany.entity.AccompantEventListInfo;
import com.lihang.ShadowLayout;

public abstract class ItemEventselectItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ClPrice;

  @NonNull
  public final ShadowLayout SlEventContant;

  @NonNull
  public final ShadowLayout SlZk;

  @NonNull
  public final TextView TvSellprice;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvLimitPrice;

  @NonNull
  public final TextView tvName;

  /**
   * Holds whatever setData last stored; getData returns it unchanged, and it is null until setData
   * runs.
   */
  @Bindable
  protected AccompantEventListInfo mData;

  /**
   * Receives views already located by the caller's mapBindings pass; each field is set once here
   * and never reassigned.
   */
  protected ItemEventselectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ClPrice, ShadowLayout SlEventContant, ShadowLayout SlZk,
      TextView TvSellprice, ImageView ivPlay, TextView tvLimitPrice, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ClPrice = ClPrice;
    this.SlEventContant = SlEventContant;
    this.SlZk = SlZk;
    this.TvSellprice = TvSellprice;
    this.ivPlay = ivPlay;
    this.tvLimitPrice = tvLimitPrice;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable AccompantEventListInfo data);

  @Nullable
  public AccompantEventListInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemEventselectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters and the returned root is
    // not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventselectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemEventselectItemBinding>inflateInternal(inflater, R.layout.item_eventselect_item, parent, attachToParent, component);
  }

  @NonNull
  public static ItemEventselectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventselectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEventselectItemBinding>inflateInternal(inflater, R.layout.item_eventselect_item, null, false, component);
  }

  public static ItemEventselectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventselectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_eventselect_item layout; the result is cast to this
    // type.
    return (ItemEventselectItemBinding)bind(component, view, R.layout.item_eventselect_item);
  }
}
