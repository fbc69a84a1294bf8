/*
 * Binds the item_event layout. It exposes a RecyclerView, a TextView, an ImageView and a
 * ShadowLayout, plus one bindable EventInfo slot named data. Callers create an instance with
 * inflate, or wrap an existing view with bind, and then call setData. The subclass that implements
 * setData decides how the EventInfo fills the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.live.pkg.R;
import com.evbero.live.pkg.accompany.entity.EventInfo;
import com.lihang.ShadowLayout;

public abstract class ItemEventBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RvItem;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ShadowLayout unlockAll;

  /**
   * Null until a value is stored; getData returns this field as it is.
   */
  @Bindable
  protected EventInfo mData;

  /**
   * Receives the four views after the layout has been inflated and mapped. Each is kept as a final
   * public field.
   */
  protected ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView RvItem, TextView TvTitle, ImageView ivTag, ShadowLayout unlockAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvItem = RvItem;
    this.TvTitle = TvTitle;
    this.ivTag = ivTag;
    this.unlockAll = unlockAll;
  }

  public abstract void setData(@Nullable EventInfo data);

  @Nullable
  public EventInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, null, false, component);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads delegate with DataBindingUtil's default component, so every
    // inflate path reaches inflateInternal with item_event.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_event.
    return (ItemEventBinding)bind(component, view, R.layout.item_event);
  }
}
