/*
 * Gives typed access to the poster image, the QR image and the info text of one inflated share
 * poster layout. It also offers the usual ways to get such an object: inflate the layout fresh, or
 * attach to a view that was already inflated. Every overload ends in one of two ViewDataBinding
 * helpers, inflateInternal or bind, and always passes R.layout.home_share_goods_share_poster.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The three
 * view fields are final and set once in the constructor, so they keep the same instances for the
 * binding's life.
 */
package com.evbero.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.R;

/**
 * Views of layout home_share_goods_share_poster: poster image, text and QR code.
 */
public abstract class HomeShareGoodsSharePosterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView goodsIvPoster;

  @NonNull
  public final android.widget.ImageView goodsIvPosterQr;

  @NonNull
  public final android.widget.TextView goodsTvPosterInfo;

  /**
   * Receives the views already located in the inflated tree; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected HomeShareGoodsSharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView goodsIvPoster,
      android.widget.ImageView goodsIvPosterQr,
      android.widget.TextView goodsTvPosterInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsIvPoster = goodsIvPoster;
    this.goodsIvPosterQr = goodsIvPosterQr;
    this.goodsTvPosterInfo = goodsTvPosterInfo;
  }

  @NonNull
  public static HomeShareGoodsSharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and it becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeShareGoodsSharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeShareGoodsSharePosterBinding>inflateInternal(inflater, R.layout.home_share_goods_share_poster, root, attachToRoot, component);
  }

  @NonNull
  public static HomeShareGoodsSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeShareGoodsSharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back unattached.
    return ViewDataBinding.<HomeShareGoodsSharePosterBinding>inflateInternal(inflater, R.layout.home_share_goods_share_poster, null, false, component);
  }

  public static HomeShareGoodsSharePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeShareGoodsSharePosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the plain ViewDataBinding that the base bind returns for this layout id.
    return (HomeShareGoodsSharePosterBinding)bind(component, view, R.layout.home_share_goods_share_poster);
  }
}
