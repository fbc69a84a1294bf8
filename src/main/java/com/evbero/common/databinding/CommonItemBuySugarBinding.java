/*
 * Declares the typed view references and the itemData variable for the _common_item_buy_sugar
 * layout, while CommonItemBuySugarBindingImpl holds the binding logic. The static inflate and bind
 * methods route through ViewDataBinding with this layout id, so the mapper produces the
 * implementation class. The overloads that take an explicit component are deprecated, and the
 * others supply the default component.
 */
package com.evbero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.R;
import com.evbero.common.entity.VirtualCommodity;

public abstract class CommonItemBuySugarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemPrice;

  @NonNull
  public final AppCompatImageView itemSdlayout;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final AppCompatCheckedTextView itemVipSelect;

  /**
   * Holds the last value given to setItemData. getItemData returns it as is, including null, and
   * the subclass reads it when rebinding.
   */
  @Bindable
  protected VirtualCommodity mItemData;

  /**
   * The views arrive already located in the inflated hierarchy. _localFieldCount is the number of
   * observable fields the subclass watches, which CommonItemBuySugarBindingImpl passes as 0.
   */
  protected CommonItemBuySugarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemPrice, AppCompatImageView itemSdlayout, AppCompatTextView itemTitle,
      AppCompatCheckedTextView itemVipSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPrice = itemPrice;
    this.itemSdlayout = itemSdlayout;
    this.itemTitle = itemTitle;
    this.itemVipSelect = itemVipSelect;
  }

  public abstract void setItemData(@Nullable VirtualCommodity itemData);

  @Nullable
  public VirtualCommodity getItemData() {
    return mItemData;
  }

  @NonNull
  public static CommonItemBuySugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemBuySugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemBuySugarBinding>inflateInternal(inflater, R.layout._common_item_buy_sugar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemBuySugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemBuySugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<CommonItemBuySugarBinding>inflateInternal(inflater, R.layout._common_item_buy_sugar, null, false, component);
  }

  public static CommonItemBuySugarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemBuySugarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only when the view's tag names this layout,
    // because the mapper throws for any other tag.
    return (CommonItemBuySugarBinding)bind(component, view, R.layout._common_item_buy_sugar);
  }
}
