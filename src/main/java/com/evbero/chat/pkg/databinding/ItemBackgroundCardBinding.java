/*
 * Holds the check box and image view of the item_background_card layout, plus one bindable path
 * string that a subclass turns into view updates. Callers get an instance either by inflating the
 * layout or by binding a view that already holds it. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_background_card, and the overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.evbero.chat.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.chat.pkg.R;

public abstract class ItemBackgroundCardBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox itemCbCheck;

  @NonNull
  public final ImageView itemSdlayout;

  /**
   * Last value given to setPath, returned by getPath and read by the subclass when it reapplies
   * bindings; null until a path is set.
   */
  @Bindable
  protected String mPath;

  protected ItemBackgroundCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox itemCbCheck, ImageView itemSdlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCbCheck = itemCbCheck;
    this.itemSdlayout = itemSdlayout;
  }

  /**
   * The subclass stores the path, marks it dirty and schedules a rebind, so the image changes only
   * on the next binding pass, not during this call.
   */
  public abstract void setPath(@Nullable String path);

  @Nullable
  public String getPath() {
    return mPath;
  }

  @NonNull
  public static ItemBackgroundCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBackgroundCardBinding>inflateInternal(inflater, R.layout.item_background_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBackgroundCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (root null, attachToRoot false), so the caller must add getRoot() to a
    // parent itself.
    return ViewDataBinding.<ItemBackgroundCardBinding>inflateInternal(inflater, R.layout.item_background_card, null, false, component);
  }

  public static ItemBackgroundCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackgroundCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_background_card layout; the result is cast to
    // this type.
    return (ItemBackgroundCardBinding)bind(component, view, R.layout.item_background_card);
  }
}
