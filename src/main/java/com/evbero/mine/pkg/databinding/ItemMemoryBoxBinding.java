/*
 * Gives access to the banner, the fetter text view and the shadow container of item_memory_box. It
 * also declares two bindable variables, a title string and a MemoryBoxFavoriteEvent. The setters
 * are abstract and the getters return the stored fields. A caller inflates through one of the
 * static factories and then sets title and data for each card. Every factory resolves to
 * inflateInternal or bind with R.layout.item_memory_box.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;
import com.evbero.common.entity.MemoryBoxFavoriteEvent;
import com.lihang.ShadowLayout;
import com.youth.banner.Banner;
import com.evbero.mine.pkg.R;

/**
 * Binding for item_memory_box: one character card with its banner of live events and the selected event.
 */
public abstract class ItemMemoryBoxBinding extends ViewDataBinding {
  /**
   * No expression feeds this view; its content comes from code holding the binding.
   */
  @NonNull
  public final Banner itemBanner;

  @NonNull
  public final AppCompatTextView itemHear;

  @NonNull
  public final ShadowLayout itemSl;

  /**
   * Text for the card's name view; null until setTitle is called.
   */
  @Bindable
  protected String mTitle;

  /**
   * Source of the event name, fetter text and content; when it is null, the subclass clears those
   * three views.
   */
  @Bindable
  protected MemoryBoxFavoriteEvent mData;

  protected ItemMemoryBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner itemBanner,
      AppCompatTextView itemHear,
      ShadowLayout itemSl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBanner = itemBanner;
    this.itemHear = itemHear;
    this.itemSl = itemSl;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setData(@Nullable MemoryBoxFavoriteEvent data);

  @Nullable
  public MemoryBoxFavoriteEvent getData() {
    return mData;
  }

  @NonNull
  public static ItemMemoryBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; pass the list's parent with attachToRoot false to keep row
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemoryBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemoryBoxBinding>inflateInternal(inflater, R.layout.item_memory_box, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemoryBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so layout parameters declared on the root are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemoryBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMemoryBoxBinding>inflateInternal(inflater, R.layout.item_memory_box, null, false, component);
  }

  public static ItemMemoryBoxBinding bind(@NonNull View view) {
    // The given view must be the root of an item_memory_box layout for the cast in the overload
    // below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemoryBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMemoryBoxBinding)bind(component, view, R.layout.item_memory_box);
  }
}
