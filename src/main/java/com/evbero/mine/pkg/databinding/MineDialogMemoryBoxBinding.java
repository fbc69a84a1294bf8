/*
 * Declares the binding for the _mine_dialog_memory_box layout. It holds twelve view references set
 * once through the constructor, five bindable variables whose setters are left abstract, and
 * static factories that either inflate the layout or bind an existing view from it. Each getter
 * only returns the protected field that an implementing subclass writes in its setter, so a getter
 * returns null until the matching setter has stored a value. The inflate overloads without a
 * component argument fetch DataBindingUtil's default component and pass it on, and the
 * one-argument bind does the same.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.entity.MemoryBoxFavoriteEvent;
import com.evbero.common.widget.DrawableTextView;
import com.evbero.common.widget.NiceImageView;
import com.evbero.mine.export.callback.UserVipInfo;
import com.evbero.mine.pkg.R;
import com.lihang.ShadowLayout;

public abstract class MineDialogMemoryBoxBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout dialogBottomBg;

  @NonNull
  public final AppCompatImageView dialogExplain;

  @NonNull
  public final DrawableTextView dialogFetter;

  @NonNull
  public final NiceImageView dialogIv;

  @NonNull
  public final ImageView dialogIvClose;

  @NonNull
  public final View dialogOutside;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final AppCompatTextView dialogTv1;

  @NonNull
  public final DrawableTextView dialogTv2;

  @NonNull
  public final LinearLayout payFetter;

  @NonNull
  public final DrawableTextView payFetterTv;

  @NonNull
  public final AppCompatTextView payVip;

  /**
   * The bindable fields are protected so that the implementing subclass's setters can assign them;
   * the getters below read them back.
   */
  @Bindable
  protected MemoryBoxFavoriteEvent mData;

  @Bindable
  protected UserVipInfo mVipInfo;

  @Bindable
  protected String mTitle;

  /**
   * The number and the flag use boxed types, so each can be null as well as hold a value.
   */
  @Bindable
  protected Integer mFetterNumber;

  @Bindable
  protected Boolean mCanShowOpenVipBtn;

  protected MineDialogMemoryBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout dialogBottomBg, AppCompatImageView dialogExplain, DrawableTextView dialogFetter,
      NiceImageView dialogIv, ImageView dialogIvClose, View dialogOutside,
      AppCompatTextView dialogTitle, AppCompatTextView dialogTv1, DrawableTextView dialogTv2,
      LinearLayout payFetter, DrawableTextView payFetterTv, AppCompatTextView payVip) {
    // The view arguments are stored in the order of this parameter list, without checks, so a
    // subclass must pass them in exactly that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBottomBg = dialogBottomBg;
    this.dialogExplain = dialogExplain;
    this.dialogFetter = dialogFetter;
    this.dialogIv = dialogIv;
    this.dialogIvClose = dialogIvClose;
    this.dialogOutside = dialogOutside;
    this.dialogTitle = dialogTitle;
    this.dialogTv1 = dialogTv1;
    this.dialogTv2 = dialogTv2;
    this.payFetter = payFetter;
    this.payFetterTv = payFetterTv;
    this.payVip = payVip;
  }

  /**
   * Abstract, so the subclass decides how a new value reaches the views.
   */
  public abstract void setData(@Nullable MemoryBoxFavoriteEvent data);

  @Nullable
  public MemoryBoxFavoriteEvent getData() {
    return mData;
  }

  public abstract void setVipInfo(@Nullable UserVipInfo vipInfo);

  @Nullable
  public UserVipInfo getVipInfo() {
    return mVipInfo;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setFetterNumber(@Nullable Integer fetterNumber);

  @Nullable
  public Integer getFetterNumber() {
    return mFetterNumber;
  }

  public abstract void setCanShowOpenVipBtn(@Nullable Boolean canShowOpenVipBtn);

  @Nullable
  public Boolean getCanShowOpenVipBtn() {
    return mCanShowOpenVipBtn;
  }

  @NonNull
  public static MineDialogMemoryBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDialogMemoryBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into the given parent, and attaches it only when attachToRoot is true.
    return ViewDataBinding.<MineDialogMemoryBoxBinding>inflateInternal(inflater, R.layout._mine_dialog_memory_box, root, attachToRoot, component);
  }

  @NonNull
  public static MineDialogMemoryBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDialogMemoryBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<MineDialogMemoryBoxBinding>inflateInternal(inflater, R.layout._mine_dialog_memory_box, null, false, component);
  }

  public static MineDialogMemoryBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDialogMemoryBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view against this layout id and casts the result to
    // this type.
    return (MineDialogMemoryBoxBinding)bind(component, view, R.layout._mine_dialog_memory_box);
  }
}
