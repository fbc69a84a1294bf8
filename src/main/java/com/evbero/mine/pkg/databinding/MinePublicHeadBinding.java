/*
 * Base type for the shared title bar layout's binding. It carries the close ImageView and the
 * title TextView as public fields and has no data variable. Callers get an instance from the
 * inflate overloads, which all end in inflateInternal with mine_public_head. They can also call
 * bind on a view already inflated from that layout.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import com.evbero.mine.pkg.R;

/**
 * Binding for the mine_public_head title bar: a close icon and a title the pages set.
 */
public abstract class MinePublicHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView minePublicIvClose;

  /**
   * No expression writes this text, so it shows only what code sets on it.
   */
  @NonNull
  public final TextView minePublicTvTitle;

  /**
   * The subclass passes 0 for _localFieldCount, since the bar observes no fields.
   */
  protected MinePublicHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView minePublicIvClose,
      TextView minePublicTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minePublicIvClose = minePublicIvClose;
    this.minePublicTvTitle = minePublicTvTitle;
  }

  @NonNull
  public static MinePublicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinePublicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the root gets the parent's layout params but is not
    // added to it.
    return ViewDataBinding.<MinePublicHeadBinding>inflateInternal(inflater, R.layout.mine_public_head, root, attachToRoot, component);
  }

  @NonNull
  public static MinePublicHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinePublicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must place the returned root in a container itself.
    return ViewDataBinding.<MinePublicHeadBinding>inflateInternal(inflater, R.layout.mine_public_head, null, false, component);
  }

  public static MinePublicHeadBinding bind(@NonNull View view) {
    // This expects the root view of a mine_public_head layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MinePublicHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (MinePublicHeadBinding)bind(component, view, R.layout.mine_public_head);
  }
}
