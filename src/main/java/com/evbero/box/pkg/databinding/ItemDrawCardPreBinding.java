/*
 * Abstract binding for the item_draw_card_pre layout. It exposes the prize picture, name, quality
 * icon and rate text as public final fields, and keeps a bindable LotteryPrizePre in mItemData for
 * subclasses to set. Its static factories inflate the layout or attach to an existing view.
 */
package com.evbero.box.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.box.pkg.R;
import com.evbero.box.pkg.entity.LotteryPrizePre;

/**
 * Base binding for one prize of the pool preview, bound to its itemData.
 */
public abstract class ItemDrawCardPreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardIv;

  @NonNull
  public final AppCompatTextView cardName;

  @NonNull
  public final AppCompatImageView cardQualityTypeIv;

  @NonNull
  public final AppCompatTextView cardRate;

  /**
   * Exposed through getItemData, which returns the last value passed to setItemData, or null
   * before any call.
   */
  @Bindable
  protected LotteryPrizePre mItemData;

  protected ItemDrawCardPreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cardIv, AppCompatTextView cardName, AppCompatImageView cardQualityTypeIv,
      AppCompatTextView cardRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIv = cardIv;
    this.cardName = cardName;
    this.cardQualityTypeIv = cardQualityTypeIv;
    this.cardRate = cardRate;
  }

  /**
   * The implementation stores the prize, sets its dirty bit and requests a rebind; views change
   * only when executeBindings runs.
   */
  public abstract void setItemData(@Nullable LotteryPrizePre itemData);

  @Nullable
  public LotteryPrizePre getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemDrawCardPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawCardPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawCardPreBinding>inflateInternal(inflater, R.layout.item_draw_card_pre, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawCardPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawCardPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container supplies layout parameters for the root view.
    return ViewDataBinding.<ItemDrawCardPreBinding>inflateInternal(inflater, R.layout.item_draw_card_pre, null, false, component);
  }

  public static ItemDrawCardPreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawCardPreBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the item_draw_card_pre layout id on this view and casts it.
    return (ItemDrawCardPreBinding)bind(component, view, R.layout.item_draw_card_pre);
  }
}
