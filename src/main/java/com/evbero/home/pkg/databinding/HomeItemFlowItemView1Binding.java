/*
 * Declares the binding for the flow item layout. It exposes six public views (an
 * AppCompatImageView, a CheckedTextView, a NiceImageView, two TextViews and a TagFlowLayout) plus
 * one bindable DiscoverPage. How the page's values reach those views is left to the concrete
 * subclass through setData. The static helpers inflate or bind home_item_flow_item_view1 with
 * DataBindingUtil's default component unless one is supplied.
 */
package com.evbero.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.widget.NiceImageView;
import com.evbero.home.pkg.R;
import com.evbero.home.pkg.entity.DiscoverPage;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class HomeItemFlowItemView1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemHead;

  @NonNull
  public final CheckedTextView itemLikeCb;

  @NonNull
  public final NiceImageView itemSdlayout;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final TagFlowLayout tagFlowlayout;

  /**
   * Holds the last page passed to setData; it is null until then, and getData returns it as is.
   */
  @Bindable
  protected DiscoverPage mData;

  /**
   * The subclass supplies each view after mapping, and the fields are final, so they point to the
   * same views for the binding's lifetime.
   */
  protected HomeItemFlowItemView1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemHead, CheckedTextView itemLikeCb,
      NiceImageView itemSdlayout, TextView itemTv, TextView itemUserName,
      TagFlowLayout tagFlowlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHead = itemHead;
    this.itemLikeCb = itemLikeCb;
    this.itemSdlayout = itemSdlayout;
    this.itemTv = itemTv;
    this.itemUserName = itemUserName;
    this.tagFlowlayout = tagFlowlayout;
  }

  public abstract void setData(@Nullable DiscoverPage data);

  @Nullable
  public DiscoverPage getData() {
    return mData;
  }

  @NonNull
  public static HomeItemFlowItemView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the root to the given parent; false uses the parent only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemFlowItemView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemFlowItemView1Binding>inflateInternal(inflater, R.layout.home_item_flow_item_view1, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemFlowItemView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemFlowItemView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params are not applied, and the caller must attach the
    // returned view.
    return ViewDataBinding.<HomeItemFlowItemView1Binding>inflateInternal(inflater, R.layout.home_item_flow_item_view1, null, false, component);
  }

  public static HomeItemFlowItemView1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemFlowItemView1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from home_item_flow_item_view1.
    return (HomeItemFlowItemView1Binding)bind(component, view, R.layout.home_item_flow_item_view1);
  }
}
