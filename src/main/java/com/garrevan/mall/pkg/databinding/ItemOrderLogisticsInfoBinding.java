/*
 * Base binding type for layout item_order_logistics_info. It exposes the row LinearLayout as
 * itemSeeLogistics and holds the OrderEntity variable mData that the subclass renders. Every
 * static inflate and bind method passes R.layout.item_order_logistics_info to ViewDataBinding; the
 * shorter overloads fill in DataBindingUtil.getDefaultComponent() as the component.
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
 * Views of layout item_order_logistics_info: carrier and waybill number; the row opens the trace.
 */
public abstract class ItemOrderLogisticsInfoBinding extends ViewDataBinding {
  /**
   * This is the layout's root LinearLayout, set once by the constructor; it is public and final,
   * so other code can use the view but cannot replace it.
   */
  @NonNull
  public final android.widget.LinearLayout itemSeeLogistics;

  /**
   * Written only by the subclass's setData; getData returns it, and it is null until the first
   * call.
   */
  @Bindable
  protected com.garrevan.mall.pkg.entity.OrderEntity mData;

  /**
   * _localFieldCount is the number of observed fields and is passed straight to ViewDataBinding;
   * the subclass passes 0.
   */
  protected ItemOrderLogisticsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout itemSeeLogistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSeeLogistics = itemSeeLogistics;
  }

  /**
   * An implementation must store the value in mData and schedule a rebind so the views follow.
   */
  public abstract void setData(@Nullable com.garrevan.mall.pkg.entity.OrderEntity data);

  @Nullable
  public com.garrevan.mall.pkg.entity.OrderEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemOrderLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, which uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemOrderLogisticsInfoBinding>inflateInternal(inflater, R.layout.item_order_logistics_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view is left unattached, and the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<ItemOrderLogisticsInfoBinding>inflateInternal(inflater, R.layout.item_order_logistics_info, null, false, component);
  }

  public static ItemOrderLogisticsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderLogisticsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from this layout.
    return (ItemOrderLogisticsInfoBinding)bind(component, view, R.layout.item_order_logistics_info);
  }
}
