/*
 * Base type for the collected-line row binding. It holds the swipe container as a public field and
 * the bound CollectTalk, and offers static factories. Each inflate and bind overload ends in the
 * library's inflateInternal or bind with the mine_item_my_collect layout id. The overloads without
 * a component pass the default DataBindingComponent.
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

import com.evbero.common.widget.swipreveallayout.SwipeRevealLayout;
import com.evbero.mine.pkg.entity.CollectTalk;
import com.evbero.mine.pkg.R;

/**
 * Binding for mine_item_my_collect: one collected chat line in a swipe row with delete and voice play.
 */
public abstract class MineItemMyCollectBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRevealLayout itemSwipreveal;

  @Bindable
  protected CollectTalk mData;

  protected MineItemMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRevealLayout itemSwipreveal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSwipreveal = itemSwipreveal;
  }

  /**
   * Abstract so the layout-specific subclass can set its dirty bit and request a rebind when the
   * data changes.
   */
  public abstract void setData(@Nullable CollectTalk data);

  @Nullable
  public CollectTalk getData() {
    return mData;
  }

  @NonNull
  public static MineItemMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the default component to the four-argument overload, which does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and a parent is given, the root takes layout params from that
    // parent but is not added to it.
    return ViewDataBinding.<MineItemMyCollectBinding>inflateInternal(inflater, R.layout.mine_item_my_collect, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<MineItemMyCollectBinding>inflateInternal(inflater, R.layout.mine_item_my_collect, null, false, component);
  }

  public static MineItemMyCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemMyCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed in selects the binding class built for that
    // layout.
    return (MineItemMyCollectBinding)bind(component, view, R.layout.mine_item_my_collect);
  }
}
