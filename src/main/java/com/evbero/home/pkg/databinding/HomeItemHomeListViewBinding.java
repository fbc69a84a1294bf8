/*
 * Declares the goods row binding. It exposes the price text view and keeps the bound GoodsEntity
 * in mData for the subclass to set. Its static inflate and bind entry points all end in the data
 * binding library's inflateInternal or bind with layout home_item_home_list_view. The plain
 * overloads fill in the default binding component and delegate to the deprecated overloads that
 * take a component.
 */
package com.evbero.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.R;

/**
 * Binds one goods entry: its name; the price is set by the adapter.
 */
public abstract class HomeItemHomeListViewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass located by id.
   */
  @NonNull
  public final android.widget.TextView homeItemPrice;

  /**
   * Marked bindable so notifyPropertyChanged(BR.data) in the subclass reaches listeners; written
   * only through setData.
   */
  @Bindable
  protected com.evbero.home.pkg.entity.goods.GoodsEntity mData;

  protected HomeItemHomeListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView homeItemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeItemPrice = homeItemPrice;
  }

  public abstract void setData(@Nullable com.evbero.home.pkg.entity.goods.GoodsEntity data);

  @Nullable
  public com.evbero.home.pkg.entity.goods.GoodsEntity getData() {
    return mData;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with a null root and false the row
   * comes back detached.
   */
  @NonNull
  public static HomeItemHomeListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemHomeListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemHomeListViewBinding>inflateInternal(inflater, R.layout.home_item_home_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemHomeListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemHomeListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied to the
    // root.
    return ViewDataBinding.<HomeItemHomeListViewBinding>inflateInternal(inflater, R.layout.home_item_home_list_view, null, false, component);
  }

  public static HomeItemHomeListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemHomeListViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemHomeListViewBinding)bind(component, view, R.layout.home_item_home_list_view);
  }
}
