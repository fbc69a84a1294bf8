/*
 * Declares the views of the item_evnet_item layout as public final fields and holds the bound
 * EventChildInfo; the subclass that maps the layout supplies setData. Every static inflate and
 * bind helper resolves to that layout id, and the overloads without a component pass on
 * DataBindingUtil's default component.
 */
package com.evbero.live.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.live.pkg.R;
import com.evbero.live.pkg.accompany.entity.EventChildInfo;
import com.lihang.ShadowLayout;

public abstract class ItemEvnetItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ClPrice;

  @NonNull
  public final ShadowLayout SlEventContant;

  @NonNull
  public final ShadowLayout SlZk;

  @NonNull
  public final TextView TvDesc;

  @NonNull
  public final TextView TvSellprice;

  @NonNull
  public final TextView tvLimitPrice;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setData stores a value; getData returns it as stored, and executeBindings in the
   * subclass reads it on each pass.
   */
  @Bindable
  protected EventChildInfo mData;

  /**
   * Takes views already located by the caller and sets each field exactly once.
   */
  protected ItemEvnetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ClPrice, ShadowLayout SlEventContant, ShadowLayout SlZk, TextView TvDesc,
      TextView TvSellprice, TextView tvLimitPrice, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ClPrice = ClPrice;
    this.SlEventContant = SlEventContant;
    this.SlZk = SlZk;
    this.TvDesc = TvDesc;
    this.TvSellprice = TvSellprice;
    this.tvLimitPrice = tvLimitPrice;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable EventChildInfo data);

  @Nullable
  public EventChildInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemEvnetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters and the root is not added
    // to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvnetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemEvnetItemBinding>inflateInternal(inflater, R.layout.item_evnet_item, parent, attachToParent, component);
  }

  @NonNull
  public static ItemEvnetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvnetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEvnetItemBinding>inflateInternal(inflater, R.layout.item_evnet_item, null, false, component);
  }

  public static ItemEvnetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEvnetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_evnet_item layout; the result is cast to this type.
    return (ItemEvnetItemBinding)bind(component, view, R.layout.item_evnet_item);
  }
}
