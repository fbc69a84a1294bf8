/*
 * Declares the binding for the item_voice_base layout: it exposes five views, a ConstraintLayout,
 * two ShadowLayouts and two TextViews, holds one bindable UnLockVoiceInfo, and offers static
 * factories that inflate or attach to the layout. The factories without a binding component supply
 * DataBindingUtil.getDefaultComponent() and call the overloads that take one. Those pass
 * R.layout.item_voice_base to ViewDataBinding. setData is abstract and getData returns the last
 * stored item, or null before any set.
 */
package com.evbero.live.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.live.pkg.R;
import com.evbero.live.pkg.accompany.entity.UnLockVoiceInfo;
import com.lihang.ShadowLayout;

public abstract class ItemVoiceBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ClPrice;

  @NonNull
  public final ShadowLayout SlVoiceContant;

  @NonNull
  public final ShadowLayout SlZk;

  @NonNull
  public final TextView TvSellprice;

  @NonNull
  public final TextView tvRe;

  /**
   * Written only by a subclass's setData, so it stays null until data is given.
   */
  @Bindable
  protected UnLockVoiceInfo mData;

  protected ItemVoiceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ClPrice, ShadowLayout SlVoiceContant, ShadowLayout SlZk,
      TextView TvSellprice, TextView tvRe) {
    // Only stores the views the subclass passes in; _localFieldCount tells ViewDataBinding how
    // many observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ClPrice = ClPrice;
    this.SlVoiceContant = SlVoiceContant;
    this.SlZk = SlZk;
    this.TvSellprice = TvSellprice;
    this.tvRe = tvRe;
  }

  public abstract void setData(@Nullable UnLockVoiceInfo data);

  @Nullable
  public UnLockVoiceInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemVoiceBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemVoiceBaseBinding>inflateInternal(inflater, R.layout.item_voice_base, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemVoiceBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemVoiceBaseBinding>inflateInternal(inflater, R.layout.item_voice_base, null, false, bindingComponent);
  }

  public static ItemVoiceBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceBaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view came from item_voice_base, because the binding class is
    // chosen from that layout id.
    return (ItemVoiceBaseBinding)bind(bindingComponent, view, R.layout.item_voice_base);
  }
}
