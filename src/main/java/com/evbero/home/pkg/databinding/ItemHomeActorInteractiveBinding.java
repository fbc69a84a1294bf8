/*
 * Exposes a RecyclerView and a bindable title string for the item_home_actor_interactive layout.
 * The title is read through getTitle and written through the abstract setTitle, so storing it and
 * triggering any rebind is left to the concrete subclass. Instances come from inflate or bind
 * overloads that end in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.item_home_actor_interactive. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The RecyclerView field is final and assigned once, in the
 * constructor.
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
 * Binds the strip title; the avatar strip is filled by its adapter.
 */
public abstract class ItemHomeActorInteractiveBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemRecyclerView;

  @Bindable
  protected java.lang.String mTitle;

  /**
   * The RecyclerView arrives already found in the inflated tree.
   */
  protected ItemHomeActorInteractiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView itemRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecyclerView = itemRecyclerView;
  }

  /**
   * Abstract: the subclass decides how the value reaches the layout; null is accepted.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemHomeActorInteractiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeActorInteractiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only if attachToRoot is true; otherwise root only shapes the layout params.
    return ViewDataBinding.<ItemHomeActorInteractiveBinding>inflateInternal(inflater, R.layout.item_home_actor_interactive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeActorInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeActorInteractiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the tree is returned detached.
    return ViewDataBinding.<ItemHomeActorInteractiveBinding>inflateInternal(inflater, R.layout.item_home_actor_interactive, null, false, component);
  }

  public static ItemHomeActorInteractiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeActorInteractiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id.
    return (ItemHomeActorInteractiveBinding)bind(component, view, R.layout.item_home_actor_interactive);
  }
}
