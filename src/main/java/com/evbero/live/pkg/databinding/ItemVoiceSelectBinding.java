/*
 * Declares the public view handles and the bindable VoiceEntityInfo for the item_voice_select
 * layout, and creates bindings for it. The inflate overloads pass the layout id to
 * inflateInternal, either attached to a given parent or detached. bind wraps a view that is
 * already inflated. The overloads without a component argument use DataBindingUtil's default
 * component, and subclasses implement setData to store the item and trigger a rebind.
 */
package com.evbero.live.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.live.pkg.R;
import com.evbero.live.pkg.accompany.entity.VoiceEntityInfo;
import com.lihang.ShadowLayout;

public abstract class ItemVoiceSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ClPrice;

  @NonNull
  public final ShadowLayout SlVoiceContant;

  @NonNull
  public final ShadowLayout SlZk;

  @NonNull
  public final TextView TvSellprice;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvRe;

  /**
   * Holds the item set through setData; getData returns it as is, and it is null before the first
   * call.
   */
  @Bindable
  protected VoiceEntityInfo mData;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * fields that subclass tracks.
   */
  protected ItemVoiceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ClPrice, ShadowLayout SlVoiceContant, ShadowLayout SlZk,
      TextView TvSellprice, ImageView ivPlay, TextView tvRe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ClPrice = ClPrice;
    this.SlVoiceContant = SlVoiceContant;
    this.SlZk = SlZk;
    this.TvSellprice = TvSellprice;
    this.ivPlay = ivPlay;
    this.tvRe = tvRe;
  }

  public abstract void setData(@Nullable VoiceEntityInfo data);

  @Nullable
  public VoiceEntityInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemVoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceSelectBinding>inflateInternal(inflater, R.layout.item_voice_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the hierarchy comes back detached, so the caller
    // must add the root view itself.
    return ViewDataBinding.<ItemVoiceSelectBinding>inflateInternal(inflater, R.layout.item_voice_select, null, false, component);
  }

  @NonNull
  public static ItemVoiceSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from the item_voice_select layout.
    return (ItemVoiceSelectBinding)bind(component, view, R.layout.item_voice_select);
  }
}
