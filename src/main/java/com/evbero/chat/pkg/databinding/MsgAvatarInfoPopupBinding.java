/*
 * Declares the view references and bindable variables for the msg_avatar_info_popup layout.
 * setQqGroup1, setQqGroup2 and setData are left to a subclass, which turns them into view updates.
 * The static inflate and bind methods reach that subclass through ViewDataBinding, and the
 * overloads without a component use DataBindingUtil's default one.
 */
package com.evbero.chat.pkg.databinding;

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

import com.evbero.chat.pkg.R;
import com.evbero.common.widget.NiceImageView;
import com.evbero.pkg.entity.AvatarInfoEntry;

public abstract class MsgAvatarInfoPopupBinding extends ViewDataBinding {

  @NonNull
  public final NiceImageView msgIvAvatar;

  @NonNull
  public final ImageView msgIvQqGroup1;

  @NonNull
  public final ImageView msgIvQqGroup2;

  @NonNull
  public final TextView msgTvAvatarIntroduction;

  @NonNull
  public final TextView msgTvAvatarTag;

  @NonNull
  public final TextView msgTvName;

  @NonNull
  public final View msgVBg;

  /**
   * The three m-prefixed fields are written by the subclass setters and read back by the getters
   * here. Any of them may be null.
   */
  @Bindable
  protected Boolean mQqGroup2;

  @Bindable
  protected AvatarInfoEntry mData;

  @Bindable
  protected Boolean mQqGroup1;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already resolved from the layout and are stored as given.
   */
  protected MsgAvatarInfoPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView msgIvAvatar, ImageView msgIvQqGroup1, ImageView msgIvQqGroup2,
      TextView msgTvAvatarIntroduction, TextView msgTvAvatarTag, TextView msgTvName, View msgVBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgIvAvatar = msgIvAvatar;
    this.msgIvQqGroup1 = msgIvQqGroup1;
    this.msgIvQqGroup2 = msgIvQqGroup2;
    this.msgTvAvatarIntroduction = msgTvAvatarIntroduction;
    this.msgTvAvatarTag = msgTvAvatarTag;
    this.msgTvName = msgTvName;
    this.msgVBg = msgVBg;
  }

  public abstract void setQqGroup2(@Nullable Boolean qqGroup2);

  @Nullable
  public Boolean getQqGroup2() {
    return mQqGroup2;
  }

  public abstract void setData(@Nullable AvatarInfoEntry data);

  @Nullable
  public AvatarInfoEntry getData() {
    return mData;
  }

  public abstract void setQqGroup1(@Nullable Boolean qqGroup1);

  @Nullable
  public Boolean getQqGroup1() {
    return mQqGroup1;
  }

  @NonNull
  public static MsgAvatarInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the inflated layout is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgAvatarInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgAvatarInfoPopupBinding>inflateInternal(inflater, R.layout.msg_avatar_info_popup, root, attachToRoot, component);
  }

  @NonNull
  public static MsgAvatarInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no container layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgAvatarInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgAvatarInfoPopupBinding>inflateInternal(inflater, R.layout.msg_avatar_info_popup, null, false, component);
  }

  public static MsgAvatarInfoPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgAvatarInfoPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of msg_avatar_info_popup.
    return (MsgAvatarInfoPopupBinding)bind(component, view, R.layout.msg_avatar_info_popup);
  }
}
