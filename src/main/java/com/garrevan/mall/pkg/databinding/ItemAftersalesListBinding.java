/*
 * Abstract holder for an after-sales list row. It publishes the count and price text views and two
 * buttons as public fields, so outside code can fill them or attach click listeners. It also holds
 * two bindable variables, an image string and a CommodityInfo. Both setters are abstract: the
 * subclass stores the value and schedules a rebind, and the getters return whatever was last set.
 * The static inflate and bind overloads pass this layout's id to the binding base and supply the
 * default component when the caller gives none.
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
 * Views of layout item_aftersales_list: one after-sales record with its goods and buttons.
 */
public abstract class ItemAftersalesListBinding extends ViewDataBinding {
  /**
   * No binding expression writes to this view. It is assigned once in the constructor and left for
   * outside code to fill.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemOrderCount;

  /**
   * A public button so that a click listener can be attached from outside.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton itemOrderPayImme;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemOrderPayPrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton itemOrderSeeLogistics;

  /**
   * Kept apart from mData so the picture can change without new goods data; each variable has its
   * own dirty bit in the subclass.
   */
  @Bindable
  protected java.lang.String mImage;

  /**
   * Supplies the goods name and SKU text; it may be null.
   */
  @Bindable
  protected com.garrevan.mall.pkg.entity.CommodityInfo mData;

  /**
   * The view arguments arrive in the order count, pay button, price and logistics button, and the
   * subclass picks each one from its mapped slot.
   */
  protected ItemAftersalesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView itemOrderCount,
      androidx.appcompat.widget.AppCompatButton itemOrderPayImme,
      androidx.appcompat.widget.AppCompatTextView itemOrderPayPrice,
      androidx.appcompat.widget.AppCompatButton itemOrderSeeLogistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOrderCount = itemOrderCount;
    this.itemOrderPayImme = itemOrderPayImme;
    this.itemOrderPayPrice = itemOrderPayPrice;
    this.itemOrderSeeLogistics = itemOrderSeeLogistics;
  }

  /**
   * Null is accepted and is passed on to the image adapter as null.
   */
  public abstract void setImage(@Nullable java.lang.String image);

  @Nullable
  public java.lang.String getImage() {
    return mImage;
  }

  /**
   * Null is accepted and leaves both text views empty after the next pass.
   */
  public abstract void setData(@Nullable com.garrevan.mall.pkg.entity.CommodityInfo data);

  @Nullable
  public com.garrevan.mall.pkg.entity.CommodityInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemAftersalesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout params, and the row is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAftersalesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAftersalesListBinding>inflateInternal(inflater, R.layout.item_aftersales_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAftersalesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation returns the row unattached, ready for an adapter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAftersalesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAftersalesListBinding>inflateInternal(inflater, R.layout.item_aftersales_list, null, false, component);
  }

  public static ItemAftersalesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAftersalesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_aftersales_list layout, because the base
    // result is cast to this type.
    return (ItemAftersalesListBinding)bind(component, view, R.layout.item_aftersales_list);
  }
}
