/*
 * Declares the typed handle for the home_circulation_center_binder layout. It holds the included
 * label binding, a broadcast frame with its marquee view, and three card image views. Static
 * factories either inflate the layout or attach to a view that was already inflated. The inflate
 * and bind overloads that take no component get the default component from DataBindingUtil and
 * pass it to the overloads that take one. Those reach ViewDataBinding's shared inflation and
 * binding paths using this layout's resource id, and the concrete subclass supplies every view
 * reference through the protected constructor.
 */
package com.evbero.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.widget.NiceImageView;
import com.evbero.home.pkg.R;
import com.sunfusheng.marqueeview.MarqueeView;

public abstract class HomeCirculationCenterBinderBinding extends ViewDataBinding {
  /**
   * This is the binding of the included label layout, not a view; its own views and its
   * invalidation are reached through it.
   */
  @NonNull
  public final HomeLabelBinderBinding homeCirculationCenterLabel;

  @NonNull
  public final FrameLayout homeFlBroadcast;

  @NonNull
  public final NiceImageView homeIvCard1;

  @NonNull
  public final NiceImageView homeIvCard2;

  @NonNull
  public final NiceImageView homeIvCard3;

  @NonNull
  public final MarqueeView homeMvBroadcast;

  /**
   * Only subclasses call this. _localFieldCount is the number of observed sub-objects the base
   * class tracks, and each view argument is stored unchanged in the matching final field.
   */
  protected HomeCirculationCenterBinderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HomeLabelBinderBinding homeCirculationCenterLabel,
      FrameLayout homeFlBroadcast, NiceImageView homeIvCard1, NiceImageView homeIvCard2,
      NiceImageView homeIvCard3, MarqueeView homeMvBroadcast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeCirculationCenterLabel = homeCirculationCenterLabel;
    this.homeFlBroadcast = homeFlBroadcast;
    this.homeIvCard1 = homeIvCard1;
    this.homeIvCard2 = homeIvCard2;
    this.homeIvCard3 = homeIvCard3;
    this.homeMvBroadcast = homeMvBroadcast;
  }

  @NonNull
  public static HomeCirculationCenterBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCirculationCenterBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCirculationCenterBinderBinding>inflateInternal(inflater, R.layout.home_circulation_center_binder, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCirculationCenterBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCirculationCenterBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<HomeCirculationCenterBinderBinding>inflateInternal(inflater, R.layout.home_circulation_center_binder, null, false, component);
  }

  public static HomeCirculationCenterBinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCirculationCenterBinderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to home_circulation_center_binder, because the shared bind
    // call chooses the binding class by that layout id.
    return (HomeCirculationCenterBinderBinding)bind(component, view, R.layout.home_circulation_center_binder);
  }
}
