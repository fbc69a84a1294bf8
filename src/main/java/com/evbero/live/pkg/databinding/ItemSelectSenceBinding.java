/*
 * Declares the binding for the item_select_sence layout: it exposes three of that layout's views
 * as final fields, holds one bindable AccompanySceneListInfo, and offers static factories that
 * either inflate the layout or attach to a view that is already inflated. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * That overload then gives R.layout.item_select_sence to ViewDataBinding. setData is abstract, so
 * a subclass decides how the item reaches the views, while getData returns whatever was last
 * stored in mData.
 */
package com.evbero.live.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.live.pkg.R;
import com.evbero.live.pkg.accompany.entity.AccompanySceneListInfo;

public abstract class ItemSelectSenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIamge;

  @NonNull
  public final ImageView ivIselect;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AccompanySceneListInfo mData;

  protected ItemSelectSenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIamge, ImageView ivIselect, TextView tvTitle) {
    // The views arrive already found by the subclass, so this constructor only keeps references;
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIamge = ivIamge;
    this.ivIselect = ivIselect;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable AccompanySceneListInfo data);

  @Nullable
  public AccompanySceneListInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemSelectSenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectSenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSelectSenceBinding>inflateInternal(inflater, R.layout.item_select_sence, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSelectSenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectSenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSelectSenceBinding>inflateInternal(inflater, R.layout.item_select_sence, null, false, bindingComponent);
  }

  public static ItemSelectSenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectSenceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_select_sence, because the binding is
    // chosen by that layout id.
    return (ItemSelectSenceBinding)bind(bindingComponent, view, R.layout.item_select_sence);
  }
}
