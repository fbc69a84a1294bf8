/*
 * Declares the share popup binding. It exposes the root row, the included poster binding, the
 * close image, three share text views and the background layout. It also holds a bindable click
 * listener that the subclass applies. All inflate and bind factories resolve layout
 * home_popup_goods_share, the plain ones through the default binding component. The subclass
 * constructor hands the views in once, and they are never reassigned.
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
 * Views of layout home_popup_goods_share: the poster and the share buttons.
 */
public abstract class HomePopupGoodsShareBinding extends ViewDataBinding {
  /**
   * The root of the layout; the subclass passes slot 0.
   */
  @NonNull
  public final android.widget.LinearLayout clRoom;

  /**
   * A nested binding rather than a view; its root view is reached through getRoot(), and this
   * binding's pass runs its pending bindings.
   */
  @NonNull
  public final com.evbero.home.pkg.databinding.HomeShareGoodsSharePosterBinding goodsPoster;

  @NonNull
  public final android.widget.ImageView ivShareClose;

  @NonNull
  public final android.widget.TextView tvShareSaveLocally;

  @NonNull
  public final android.widget.TextView tvShareWechat;

  @NonNull
  public final android.widget.TextView tvShareWechatMoments;

  @NonNull
  public final android.widget.LinearLayout vShareBg;

  /**
   * A single listener shared by all the tappable views; written only through setOnClick.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  protected HomePopupGoodsShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clRoom,
      com.evbero.home.pkg.databinding.HomeShareGoodsSharePosterBinding goodsPoster,
      android.widget.ImageView ivShareClose,
      android.widget.TextView tvShareSaveLocally,
      android.widget.TextView tvShareWechat,
      android.widget.TextView tvShareWechatMoments,
      android.widget.LinearLayout vShareBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoom = clRoom;
    this.goodsPoster = goodsPoster;
    this.ivShareClose = ivShareClose;
    this.tvShareSaveLocally = tvShareSaveLocally;
    this.tvShareWechat = tvShareWechat;
    this.tvShareWechatMoments = tvShareWechatMoments;
    this.vShareBg = vShareBg;
  }

  /**
   * The implementation stores the listener, marks it dirty and schedules a rebind; passing null
   * removes the listener from the views on the next pass.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static HomePopupGoodsShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePopupGoodsShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through; the included poster layout is inflated along with the
    // rest.
    return ViewDataBinding.<HomePopupGoodsShareBinding>inflateInternal(inflater, R.layout.home_popup_goods_share, root, attachToRoot, component);
  }

  @NonNull
  public static HomePopupGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePopupGoodsShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<HomePopupGoodsShareBinding>inflateInternal(inflater, R.layout.home_popup_goods_share, null, false, component);
  }

  /**
   * Expects a view inflated from this layout and uses the default component.
   */
  public static HomePopupGoodsShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePopupGoodsShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomePopupGoodsShareBinding)bind(component, view, R.layout.home_popup_goods_share);
  }
}
