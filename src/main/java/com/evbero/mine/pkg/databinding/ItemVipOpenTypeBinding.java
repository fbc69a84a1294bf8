/*
 * Declares the abstract data binding for the item_vip_open_type layout. It holds four text views,
 * a checked text view and one bindable VipCommoditData. Every inflate and bind overload resolves
 * to R.layout.item_vip_open_type. The overloads without a component use the default
 * DataBindingComponent. setData is left to the concrete subclass, which stores the item and
 * refreshes the views; getData returns the stored item.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.R;
import com.evbero.mine.pkg.entity.VipCommoditData;

public abstract class ItemVipOpenTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemVipDiscount;

  @NonNull
  public final AppCompatTextView itemVipOldPrice;

  @NonNull
  public final AppCompatTextView itemVipPrice;

  @NonNull
  public final AppCompatCheckedTextView itemVipSelect;

  @NonNull
  public final AppCompatTextView itemVipType;

  /**
   * Item last passed to setData. It is null until one is set, and the subclass reads it once per
   * rebind.
   */
  @Bindable
  protected VipCommoditData mData;

  /**
   * Views arrive already located by the subclass. _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected ItemVipOpenTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemVipDiscount, AppCompatTextView itemVipOldPrice,
      AppCompatTextView itemVipPrice, AppCompatCheckedTextView itemVipSelect,
      AppCompatTextView itemVipType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemVipDiscount = itemVipDiscount;
    this.itemVipOldPrice = itemVipOldPrice;
    this.itemVipPrice = itemVipPrice;
    this.itemVipSelect = itemVipSelect;
    this.itemVipType = itemVipType;
  }

  /**
   * Implemented by the subclass, which stores the item and schedules a rebind. A null item is
   * accepted.
   */
  public abstract void setData(@Nullable VipCommoditData data);

  @Nullable
  public VipCommoditData getData() {
    return mData;
  }

  @NonNull
  public static ItemVipOpenTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipOpenTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false root only provides
    // layout parameters.
    return ViewDataBinding.<ItemVipOpenTypeBinding>inflateInternal(inflater, R.layout.item_vip_open_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipOpenTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipOpenTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view has no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ItemVipOpenTypeBinding>inflateInternal(inflater, R.layout.item_vip_open_type, null, false, component);
  }

  @NonNull
  public static ItemVipOpenTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipOpenTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The layout id selects the binding class, and the cast relies
    // on that match.
    return (ItemVipOpenTypeBinding)bind(component, view, R.layout.item_vip_open_type);
  }
}
