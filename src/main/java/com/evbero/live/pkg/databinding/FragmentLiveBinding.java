/*
 * Declares the five views and the avatar variable of the fragment_live layout, plus the static
 * factories that inflate or bind it; the subclass implements setAvatar and the view updates.
 * Overloads without a component forward to the deprecated ones, passing DataBindingUtil's default
 * component.
 */
package com.evbero.live.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.live.pkg.R;
import com.evbero.live.pkg.entity.AvatarInfoEntry;

public abstract class FragmentLiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout liveClHead;

  @NonNull
  public final FrameLayout liveFlRoom;

  @NonNull
  public final ImageView liveIvClose;

  @NonNull
  public final LinearLayout liveLlCharacterLabel;

  @NonNull
  public final TextView liveTvMsg;

  /**
   * Written by the subclass's setAvatar and read back by getAvatar; it is null until set.
   */
  @Bindable
  protected AvatarInfoEntry mAvatar;

  /**
   * Each view argument is stored once and never reassigned, since the fields are final.
   */
  protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout liveClHead, FrameLayout liveFlRoom, ImageView liveIvClose,
      LinearLayout liveLlCharacterLabel, TextView liveTvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveClHead = liveClHead;
    this.liveFlRoom = liveFlRoom;
    this.liveIvClose = liveIvClose;
    this.liveLlCharacterLabel = liveLlCharacterLabel;
    this.liveTvMsg = liveTvMsg;
  }

  public abstract void setAvatar(@Nullable AvatarInfoEntry Avatar);

  @Nullable
  public AvatarInfoEntry getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; in either case the binding
    // for the new layout is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, null, false, component);
  }

  public static FragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_live view. The cast assumes that layout id maps to this
    // binding type.
    return (FragmentLiveBinding)bind(component, view, R.layout.fragment_live);
  }
}
