/*
 * Abstract data-binding class for the item_friend_invitation layout that exposes four views, a
 * head image and date, user name and user type text views, as final fields. It declares no
 * bindable variables, so there are no setters and a subclass only maps and stores views. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_friend_invitation, falling back to the default binding component.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.R;

public abstract class ItemFriendInvitationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemIvHead;

  @NonNull
  public final AppCompatTextView itemTvDate;

  @NonNull
  public final AppCompatTextView itemUserName;

  @NonNull
  public final AppCompatTextView itemUserType;

  /**
   * Views arrive already located by the subclass; this constructor only stores them after the base
   * records the field count.
   */
  protected ItemFriendInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemIvHead, AppCompatTextView itemTvDate, AppCompatTextView itemUserName,
      AppCompatTextView itemUserType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIvHead = itemIvHead;
    this.itemTvDate = itemTvDate;
    this.itemUserName = itemUserName;
    this.itemUserType = itemUserType;
  }

  @NonNull
  public static ItemFriendInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take the binding component as a plain Object, while the others pass
   * DataBindingUtil.getDefaultComponent() for it.
   */
  @NonNull
  @Deprecated
  public static ItemFriendInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendInvitationBinding>inflateInternal(inflater, R.layout.item_friend_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<ItemFriendInvitationBinding>inflateInternal(inflater, R.layout.item_friend_invitation, null, false, component);
  }

  @NonNull
  public static ItemFriendInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type, using the item layout id to pick the binding class.
    return (ItemFriendInvitationBinding)bind(component, view, R.layout.item_friend_invitation);
  }
}
