/*
 * Abstract binding for home_item_flow_item_view2: six view fields and a bindable DiscoverPage held
 * in mData. A subclass implements setData to store the page and schedule a rebind. getData returns
 * whatever was last stored. The static inflate and bind overloads pass the layout id to
 * ViewDataBinding and return the concrete subclass. As in the other feed-item bindings here, the
 * subclass fills the image, text and like views from the page.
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
 * Binds one video post of the discover feed.
 */
public abstract class HomeItemFlowItemView2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemHead;

  @NonNull
  public final android.widget.CheckedTextView itemLikeCb;

  @NonNull
  public final com.evbero.common.widget.NiceImageView itemSdlayout;

  @NonNull
  public final android.widget.TextView itemTv;

  @NonNull
  public final android.widget.TextView itemUserName;

  @NonNull
  public final com.zhy.view.flowlayout.TagFlowLayout tagFlowlayout;

  @Bindable
  protected com.evbero.home.pkg.entity.DiscoverPage mData;

  protected HomeItemFlowItemView2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView itemHead,
      android.widget.CheckedTextView itemLikeCb,
      com.evbero.common.widget.NiceImageView itemSdlayout,
      android.widget.TextView itemTv,
      android.widget.TextView itemUserName,
      com.zhy.view.flowlayout.TagFlowLayout tagFlowlayout) {
    // The count passed here sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHead = itemHead;
    this.itemLikeCb = itemLikeCb;
    this.itemSdlayout = itemSdlayout;
    this.itemTv = itemTv;
    this.itemUserName = itemUserName;
    this.tagFlowlayout = tagFlowlayout;
  }

  /**
   * Implementations must store the page and request a rebind; this class never writes mData
   * itself.
   */
  public abstract void setData(@Nullable com.evbero.home.pkg.entity.DiscoverPage data);

  @Nullable
  public com.evbero.home.pkg.entity.DiscoverPage getData() {
    // Returns null until setData has been called, or after setData(null).
    return mData;
  }

  @NonNull
  public static HomeItemFlowItemView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemFlowItemView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params.
    return ViewDataBinding.<HomeItemFlowItemView2Binding>inflateInternal(inflater, R.layout.home_item_flow_item_view2, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemFlowItemView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemFlowItemView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<HomeItemFlowItemView2Binding>inflateInternal(inflater, R.layout.home_item_flow_item_view2, null, false, component);
  }

  public static HomeItemFlowItemView2Binding bind(@NonNull View view) {
    // Binds an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemFlowItemView2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must be the root of a home_item_flow_item_view2
    // tree.
    return (HomeItemFlowItemView2Binding)bind(component, view, R.layout.home_item_flow_item_view2);
  }
}
