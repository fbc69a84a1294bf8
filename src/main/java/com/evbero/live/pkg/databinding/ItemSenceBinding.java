/*
 * Declares the binding for the item_sence layout: it exposes eight of that layout's views, three
 * of them ShadowLayouts, holds one bindable UnLockSceneInfo, and offers static inflate and bind
 * factories. The overloads without a binding component add DataBindingUtil.getDefaultComponent()
 * and delegate to the overloads that take one. Those pass R.layout.item_sence to ViewDataBinding.
 * The subclass finds the views, passes them to the constructor and implements setData. getData
 * returns the last value stored.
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
import com.evbero.live.pkg.accompany.entity.UnLockSceneInfo;
import com.lihang.ShadowLayout;

public abstract class ItemSenceBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout SlSceneContant;

  @NonNull
  public final ShadowLayout SlZk;

  @NonNull
  public final TextView TvSellprice;

  @NonNull
  public final TextView delPrice;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivTitileTag;

  @NonNull
  public final ShadowLayout slDesc;

  @NonNull
  public final TextView tvCondition;

  /**
   * Set only by the subclass's setData; it is null until then.
   */
  @Bindable
  protected UnLockSceneInfo mData;

  /**
   * The parameter order is fixed; the subclass passes array entries by index in exactly this
   * order, so reordering the parameters would put views into the wrong fields.
   */
  protected ItemSenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout SlSceneContant, ShadowLayout SlZk, TextView TvSellprice, TextView delPrice,
      ImageView ivImg, ImageView ivTitileTag, ShadowLayout slDesc, TextView tvCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SlSceneContant = SlSceneContant;
    this.SlZk = SlZk;
    this.TvSellprice = TvSellprice;
    this.delPrice = delPrice;
    this.ivImg = ivImg;
    this.ivTitileTag = ivTitileTag;
    this.slDesc = slDesc;
    this.tvCondition = tvCondition;
  }

  public abstract void setData(@Nullable UnLockSceneInfo data);

  @Nullable
  public UnLockSceneInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemSenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSenceBinding>inflateInternal(inflater, R.layout.item_sence, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSenceBinding>inflateInternal(inflater, R.layout.item_sence, null, false, bindingComponent);
  }

  public static ItemSenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSenceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is valid only for a view inflated from item_sence, because the binding class is
    // selected by that layout id.
    return (ItemSenceBinding)bind(bindingComponent, view, R.layout.item_sence);
  }
}
