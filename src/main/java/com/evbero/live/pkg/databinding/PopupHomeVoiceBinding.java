/*
 * Holds typed references to the popup_home_voice layout. These include two RecyclerViews, three
 * ShadowLayout containers, title and tag views, and a LinearLayout. The binding also keeps three
 * bindable inputs: a BaseAccompanyVoiceInfo, a LeisureAccompanyVoiceInfo and a WalletEntry. The
 * static inflate and bind factories pass the layout id to ViewDataBinding, which creates the
 * concrete binding. The setters are abstract so that the concrete class can mark changes and
 * rebind, and the getters return the stored fields.
 */
package com.evbero.live.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.export.WalletEntry;
import com.evbero.live.pkg.R;
import com.evbero.live.pkg.accompany.entity.BaseAccompanyVoiceInfo;
import com.evbero.live.pkg.accompany.entity.LeisureAccompanyVoiceInfo;
import com.lihang.ShadowLayout;

public abstract class PopupHomeVoiceBinding extends ViewDataBinding {
  /**
   * TvTitle and tvTitle differ only by the case of the first letter and are separate fields
   * holding different views.
   */
  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final TextView TvTitleXx;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivTagXx;

  @NonNull
  public final LinearLayout llStart;

  /**
   * Only the RecyclerView references are held here; setting each adapter and layout manager is
   * left to the caller.
   */
  @NonNull
  public final RecyclerView rvItemBase;

  @NonNull
  public final RecyclerView rvItemXx;

  /**
   * shTy, shXx and unlockAll are ShadowLayout containers from the com.lihang library.
   */
  @NonNull
  public final ShadowLayout shTy;

  @NonNull
  public final ShadowLayout shXx;

  @NonNull
  public final TextView tvMyStar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShadowLayout unlockAll;

  /**
   * Only the subclass setters write these three inputs; each may be null until set.
   */
  @Bindable
  protected BaseAccompanyVoiceInfo mBaseData;

  @Bindable
  protected LeisureAccompanyVoiceInfo mIsdata;

  @Bindable
  protected WalletEntry mWall;

  /**
   * The order of the arguments must match the order in which the concrete subclass passes its
   * resolved views, since two TextView parameters sit side by side and a swap would still compile.
   */
  protected PopupHomeVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvTitle, TextView TvTitleXx, ImageView ivTag, ImageView ivTagXx,
      LinearLayout llStart, RecyclerView rvItemBase, RecyclerView rvItemXx, ShadowLayout shTy,
      ShadowLayout shXx, TextView tvMyStar, TextView tvTitle, ShadowLayout unlockAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvTitle = TvTitle;
    this.TvTitleXx = TvTitleXx;
    this.ivTag = ivTag;
    this.ivTagXx = ivTagXx;
    this.llStart = llStart;
    this.rvItemBase = rvItemBase;
    this.rvItemXx = rvItemXx;
    this.shTy = shTy;
    this.shXx = shXx;
    this.tvMyStar = tvMyStar;
    this.tvTitle = tvTitle;
    this.unlockAll = unlockAll;
  }

  /**
   * The implementation must store the value and request a rebind; writing mBaseData directly would
   * not update the views.
   */
  public abstract void setBaseData(@Nullable BaseAccompanyVoiceInfo baseData);

  @Nullable
  public BaseAccompanyVoiceInfo getBaseData() {
    return mBaseData;
  }

  public abstract void setIsdata(@Nullable LeisureAccompanyVoiceInfo isdata);

  @Nullable
  public LeisureAccompanyVoiceInfo getIsdata() {
    return mIsdata;
  }

  /**
   * Takes the WalletEntry input; as with the other setters, a null value is allowed.
   */
  public abstract void setWall(@Nullable WalletEntry wall);

  @Nullable
  public WalletEntry getWall() {
    return mWall;
  }

  /**
   * Delegates with the default DataBindingComponent; with attachToRoot false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static PopupHomeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHomeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that ViewDataBinding creates for the inflated
    // views.
    return ViewDataBinding.<PopupHomeVoiceBinding>inflateInternal(inflater, R.layout.popup_home_voice, root, attachToRoot, component);
  }

  @NonNull
  public static PopupHomeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHomeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupHomeVoiceBinding>inflateInternal(inflater, R.layout.popup_home_voice, null, false, component);
  }

  /**
   * Wraps an existing view without inflating; the cast assumes the view was inflated from
   * popup_home_voice.
   */
  public static PopupHomeVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupHomeVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupHomeVoiceBinding)bind(component, view, R.layout.popup_home_voice);
  }
}
