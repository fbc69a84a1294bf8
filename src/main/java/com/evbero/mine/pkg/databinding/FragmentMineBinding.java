/*
 * Holds the fragment_mine layout's views and its two bindable variables, a MineFragment.ProxyClick
 * and a MineViewModel, for a subclass that implements the setters and binding logic. Each view
 * reference is final and set once by the constructor in the fixed order that a subclass must pass
 * them. The static inflate overloads all end in inflateInternal with R.layout.fragment_mine,
 * differing only in parent, attach flag and component. The bind overloads instead wrap a view tree
 * that already exists and cast the result to this type.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.widget.DrawableTextView;
import com.evbero.common.widget.NiceImageView;
import com.evbero.mine.pkg.MineFragment;
import com.evbero.mine.pkg.MineViewModel;
import com.evbero.mine.pkg.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLogisticsStatus;

  @NonNull
  public final LinearLayout heartNumLl;

  @NonNull
  public final AppCompatTextView immediateVip;

  @NonNull
  public final AppCompatTextView logisticsGoodContent;

  @NonNull
  public final AppCompatImageView logisticsGoodIv;

  @NonNull
  public final AppCompatTextView logisticsGoodStatus;

  @NonNull
  public final AppCompatTextView logisticsGoodTime;

  @NonNull
  public final ConstraintLayout mineClOrder;

  @NonNull
  public final ConstraintLayout mineClVip;

  /**
   * Typed only as View, so callers get no widget-specific methods through this reference.
   */
  @NonNull
  public final View mineDefNicknameNotice;

  @NonNull
  public final FrameLayout mineFlAccountSafe;

  @NonNull
  public final FrameLayout mineFlAddress;

  @NonNull
  public final FrameLayout mineFlCollect;

  @NonNull
  public final FrameLayout mineFlCustomerService;

  /**
   * A separate field from mineFlGiftpkgExchange below; the two differ only in letter case and
   * spelling, so check which one a caller means.
   */
  @NonNull
  public final FrameLayout mineFlGiftPackExchange;

  @NonNull
  public final FrameLayout mineFlGiftpkgExchange;

  @NonNull
  public final FrameLayout mineFlGkRecord;

  @NonNull
  public final FrameLayout mineFlSetting;

  @NonNull
  public final FrameLayout mineFlSugarInfo;

  @NonNull
  public final NiceImageView mineHeadIv;

  @NonNull
  public final ImageView mineIvHeadBlur;

  @NonNull
  public final NiceImageView mineIvHeadToolbar;

  @NonNull
  public final AppCompatTextView mineNickname;

  @NonNull
  public final AppCompatTextView mineNicknameToolbar;

  @NonNull
  public final AppCompatImageView mineNotifyMessage;

  @NonNull
  public final NestedScrollView mineScrollView;

  @NonNull
  public final AppCompatImageView mineSignIv;

  @NonNull
  public final TextView mineTvCompleted;

  @NonNull
  public final TextView mineTvDispatched;

  @NonNull
  public final TextView mineTvOrderTitle;

  @NonNull
  public final TextView mineTvPrePayment;

  @NonNull
  public final TextView mineTvWaitingForDelivery;

  @NonNull
  public final AppCompatTextView mineVipStatuinfo;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final DrawableTextView tvHeartCount;

  @NonNull
  public final AppCompatImageView vipInfo;

  @NonNull
  public final AppCompatImageView vipStatus;

  @Bindable
  protected MineFragment.ProxyClick mClick;

  @Bindable
  protected MineViewModel mViewmodel;

  /**
   * Arguments follow the layout's view order as passed by the subclass; _localFieldCount is the
   * number of observable field slots the base class tracks.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLogisticsStatus, LinearLayout heartNumLl, AppCompatTextView immediateVip,
      AppCompatTextView logisticsGoodContent, AppCompatImageView logisticsGoodIv,
      AppCompatTextView logisticsGoodStatus, AppCompatTextView logisticsGoodTime,
      ConstraintLayout mineClOrder, ConstraintLayout mineClVip, View mineDefNicknameNotice,
      FrameLayout mineFlAccountSafe, FrameLayout mineFlAddress, FrameLayout mineFlCollect,
      FrameLayout mineFlCustomerService, FrameLayout mineFlGiftPackExchange,
      FrameLayout mineFlGiftpkgExchange, FrameLayout mineFlGkRecord, FrameLayout mineFlSetting,
      FrameLayout mineFlSugarInfo, NiceImageView mineHeadIv, ImageView mineIvHeadBlur,
      NiceImageView mineIvHeadToolbar, AppCompatTextView mineNickname,
      AppCompatTextView mineNicknameToolbar, AppCompatImageView mineNotifyMessage,
      NestedScrollView mineScrollView, AppCompatImageView mineSignIv, TextView mineTvCompleted,
      TextView mineTvDispatched, TextView mineTvOrderTitle, TextView mineTvPrePayment,
      TextView mineTvWaitingForDelivery, AppCompatTextView mineVipStatuinfo, LinearLayout toolbar,
      DrawableTextView tvHeartCount, AppCompatImageView vipInfo, AppCompatImageView vipStatus) {
    // The base constructor runs first, before any view field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLogisticsStatus = clLogisticsStatus;
    this.heartNumLl = heartNumLl;
    this.immediateVip = immediateVip;
    this.logisticsGoodContent = logisticsGoodContent;
    this.logisticsGoodIv = logisticsGoodIv;
    this.logisticsGoodStatus = logisticsGoodStatus;
    this.logisticsGoodTime = logisticsGoodTime;
    this.mineClOrder = mineClOrder;
    this.mineClVip = mineClVip;
    this.mineDefNicknameNotice = mineDefNicknameNotice;
    this.mineFlAccountSafe = mineFlAccountSafe;
    this.mineFlAddress = mineFlAddress;
    this.mineFlCollect = mineFlCollect;
    this.mineFlCustomerService = mineFlCustomerService;
    this.mineFlGiftPackExchange = mineFlGiftPackExchange;
    this.mineFlGiftpkgExchange = mineFlGiftpkgExchange;
    this.mineFlGkRecord = mineFlGkRecord;
    this.mineFlSetting = mineFlSetting;
    this.mineFlSugarInfo = mineFlSugarInfo;
    this.mineHeadIv = mineHeadIv;
    this.mineIvHeadBlur = mineIvHeadBlur;
    this.mineIvHeadToolbar = mineIvHeadToolbar;
    this.mineNickname = mineNickname;
    this.mineNicknameToolbar = mineNicknameToolbar;
    this.mineNotifyMessage = mineNotifyMessage;
    this.mineScrollView = mineScrollView;
    this.mineSignIv = mineSignIv;
    this.mineTvCompleted = mineTvCompleted;
    this.mineTvDispatched = mineTvDispatched;
    this.mineTvOrderTitle = mineTvOrderTitle;
    this.mineTvPrePayment = mineTvPrePayment;
    this.mineTvWaitingForDelivery = mineTvWaitingForDelivery;
    this.mineVipStatuinfo = mineVipStatuinfo;
    this.toolbar = toolbar;
    this.tvHeartCount = tvHeartCount;
    this.vipInfo = vipInfo;
    this.vipStatus = vipStatus;
  }

  /**
   * Abstract so the subclass can store the handler, mark its own dirty bits and request a rebind.
   */
  public abstract void setClick(@Nullable MineFragment.ProxyClick Click);

  @Nullable
  public MineFragment.ProxyClick getClick() {
    // Returns whatever was last set, or null before any setClick.
    return mClick;
  }

  public abstract void setViewmodel(@Nullable MineViewModel Viewmodel);

  @Nullable
  public MineViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; the overload below takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine under root and, when attachToRoot is true, attaches it; the returned
    // binding already holds all view references.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller adds the returned root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout params from the layout's root are not resolved against any
    // container.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_mine layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed first here, matching the base class's bind signature, and the result
    // is cast to this binding type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
