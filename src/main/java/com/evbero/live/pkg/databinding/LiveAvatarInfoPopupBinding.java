/*
 * Holds typed references to the views of the live_avatar_info_popup layout, plus three bindable
 * inputs: an AvatarInfoEntry and two Boolean switches for the group icons. The static inflate and
 * bind factories pass that layout id to ViewDataBinding, which builds the concrete binding
 * subclass. The setters are abstract so that the subclass can record which input changed and
 * schedule a rebind. The getters only return the stored fields.
 */
package com.evbero.live.pkg.databinding;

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

import com.evbero.common.widget.NiceImageView;
import com.evbero.live.pkg.R;
import com.evbero.live.pkg.entity.AvatarInfoEntry;

public abstract class LiveAvatarInfoPopupBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView liveIvAvatar;

  @NonNull
  public final ImageView liveIvQqGroup1;

  @NonNull
  public final ImageView liveIvQqGroup2;

  @NonNull
  public final TextView liveTvAvatarIntroduction;

  @NonNull
  public final TextView liveTvAvatarTag;

  @NonNull
  public final TextView liveTvName;

  @NonNull
  public final TextView liveTvPrivateChat;

  @NonNull
  public final View liveVBg;

  /**
   * Only the subclass setters write these inputs, and the getters read them directly, so a null
   * means either never set or explicitly cleared.
   */
  @Bindable
  protected Boolean mQqGroup2;

  @Bindable
  protected AvatarInfoEntry mData;

  @Bindable
  protected Boolean mQqGroup1;

  /**
   * The caller supplies every view already resolved, and each is stored once in a final field, so
   * the references cannot be swapped after construction.
   */
  protected LiveAvatarInfoPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView liveIvAvatar, ImageView liveIvQqGroup1, ImageView liveIvQqGroup2,
      TextView liveTvAvatarIntroduction, TextView liveTvAvatarTag, TextView liveTvName, TextView liveTvPrivateChat,
       View liveVBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveIvAvatar = liveIvAvatar;
    this.liveIvQqGroup1 = liveIvQqGroup1;
    this.liveIvQqGroup2 = liveIvQqGroup2;
    this.liveTvAvatarIntroduction = liveTvAvatarIntroduction;
    this.liveTvAvatarTag = liveTvAvatarTag;
    this.liveTvName = liveTvName;
    this.liveTvPrivateChat = liveTvPrivateChat;
    this.liveVBg = liveVBg;
  }

  /**
   * The subclass must both store the value and mark it dirty; assigning mQqGroup2 directly would
   * leave the view stale until some other change triggers a rebind.
   */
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

  /**
   * Same as the four-argument form, using the default DataBindingComponent; with attachToRoot
   * false the root only supplies layout parameters.
   */
  @NonNull
  public static LiveAvatarInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAvatarInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to construct for the inflated
    // hierarchy.
    return ViewDataBinding.<LiveAvatarInfoPopupBinding>inflateInternal(inflater, R.layout.live_avatar_info_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LiveAvatarInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAvatarInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveAvatarInfoPopupBinding>inflateInternal(inflater, R.layout.live_avatar_info_popup, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one; the cast assumes the view came
   * from live_avatar_info_popup.
   */
  public static LiveAvatarInfoPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveAvatarInfoPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveAvatarInfoPopupBinding)bind(component, view, R.layout.live_avatar_info_popup);
  }
}
