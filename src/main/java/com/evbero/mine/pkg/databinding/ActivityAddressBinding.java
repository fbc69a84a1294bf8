/*
 * Holds direct references to the five views of the activity_address layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component passes DataBindingUtil's default component to its matching
 * overload. Those overloads hand R.layout.activity_address to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The view fields are final and set once in the constructor, so they can be
 * read as soon as any factory returns.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.evbero.mine.pkg.R;

/**
 * Binding for activity_address: title bar with the manage toggle, the address list and the add button.
 */
public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView mineBtnAddAddress;

  @NonNull
  public final ImageView mineIvClose;

  @NonNull
  public final RecyclerView mineRvAddress;

  @NonNull
  public final TextView mineTvEdit;

  /**
   * Hands the component, root and number of observed local fields to ViewDataBinding before
   * storing the views; ActivityAddressBindingImpl passes zero, as the layout observes nothing.
   */
  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout,
      TextView mineBtnAddAddress,
      ImageView mineIvClose,
      RecyclerView mineRvAddress,
      TextView mineTvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.mineBtnAddAddress = mineBtnAddAddress;
    this.mineIvClose = mineIvClose;
    this.mineRvAddress = mineRvAddress;
    this.mineTvEdit = mineTvEdit;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with a null root nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties this class to activity_address; changing it without
    // matching views breaks the casts in the subclass.
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place getRoot() into a container or set it as
    // content itself.
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }

  public static ActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_address inflation; a view from any
    // other layout does not yield this type.
    return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
  }
}
