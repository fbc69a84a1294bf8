/*
 * Abstract binding for the fragment_box_card layout. It exposes the layout's RecyclerView as a
 * public final field. Its static factories either inflate that layout or attach to an already
 * inflated view, casting what ViewDataBinding returns to this type.
 */
package com.evbero.box.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.box.pkg.R;

/**
 * Base binding for the owned-card grid of one character. It holds the grid only.
 */
public abstract class FragmentBoxCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView boxCardRecycler;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the subclass passes the RecyclerView
   * it found in its bindings array.
   */
  protected FragmentBoxCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView boxCardRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxCardRecycler = boxCardRecycler;
  }

  @NonNull
  public static FragmentBoxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBoxCardBinding>inflateInternal(inflater, R.layout.fragment_box_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoxCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root is not given layout parameters from any
    // container.
    return ViewDataBinding.<FragmentBoxCardBinding>inflateInternal(inflater, R.layout.fragment_box_card, null, false, component);
  }

  public static FragmentBoxCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoxCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBoxCardBinding)bind(component, view, R.layout.fragment_box_card);
  }
}
