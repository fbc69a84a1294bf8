/*
 * Exposes the icon and container views of the item_bottom_menu layout, plus a bindable
 * BottomMenuEntry that a subclass maps onto the views. Instances come from the inflate overloads
 * or from bind on an existing view. All of them end in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_bottom_menu, and the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.evbero.chat.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.chat.pkg.R;
import com.evbero.pkg.msg.BottomMenuEntry;

public abstract class ItemBottomMenuBinding extends ViewDataBinding {
  /**
   * Icon of the menu item. The binding pass never writes to it, so callers must fill it
   * themselves.
   */
  @NonNull
  public final ImageView bottomItemBottommenuIv;

  /**
   * Container of the item, exposed for callers, for example to attach listeners; the binding does
   * not touch it.
   */
  @NonNull
  public final RelativeLayout bottomItemBottommenuRl;

  /**
   * Entry last passed to setEntry; it is null until set and is read back by getEntry and by the
   * binding pass.
   */
  @Bindable
  protected BottomMenuEntry mEntry;

  protected ItemBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomItemBottommenuIv, RelativeLayout bottomItemBottommenuRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomItemBottommenuIv = bottomItemBottommenuIv;
    this.bottomItemBottommenuRl = bottomItemBottommenuRl;
  }

  /**
   * The subclass stores the entry, marks it dirty and schedules a rebind, so the title updates on
   * the next pass.
   */
  public abstract void setEntry(@Nullable BottomMenuEntry entry);

  @Nullable
  public BottomMenuEntry getEntry() {
    return mEntry;
  }

  @NonNull
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent. With attachToRoot false, the parent only supplies layout
    // parameters and the caller attaches the root later.
    return ViewDataBinding.<ItemBottomMenuBinding>inflateInternal(inflater, R.layout.item_bottom_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: root is null and attachToRoot is false.
    return ViewDataBinding.<ItemBottomMenuBinding>inflateInternal(inflater, R.layout.item_bottom_menu, null, false, component);
  }

  public static ItemBottomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_bottom_menu layout.
    return (ItemBottomMenuBinding)bind(component, view, R.layout.item_bottom_menu);
  }
}
