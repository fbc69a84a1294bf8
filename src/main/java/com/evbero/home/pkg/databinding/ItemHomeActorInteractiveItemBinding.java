/*
 * Declares the binding for one actor cell: the avatar entity held in mData and the ways to obtain
 * a bound instance. Each inflate overload ends in inflateInternal with the item layout, and each
 * bind overload ends in ViewDataBinding.bind; the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.evbero.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.R;

/**
 * Binds one actor: avatar, name and title.
 */
public abstract class ItemHomeActorInteractiveItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass in setData; getData returns it as is.
   */
  @Bindable
  protected com.evbero.home.pkg.entity.HomeAvatar mData;

  protected ItemHomeActorInteractiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.evbero.home.pkg.entity.HomeAvatar data);

  @Nullable
  public com.evbero.home.pkg.entity.HomeAvatar getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeActorInteractiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeActorInteractiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeActorInteractiveItemBinding>inflateInternal(inflater, R.layout.item_home_actor_interactive_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeActorInteractiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeActorInteractiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root is not attached anywhere and gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemHomeActorInteractiveItemBinding>inflateInternal(inflater, R.layout.item_home_actor_interactive_item, null, false, component);
  }

  public static ItemHomeActorInteractiveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeActorInteractiveItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_home_actor_interactive_item.
    return (ItemHomeActorInteractiveItemBinding)bind(component, view, R.layout.item_home_actor_interactive_item);
  }
}
