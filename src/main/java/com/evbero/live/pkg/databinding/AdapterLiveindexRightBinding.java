/*
 * Declares the base binding for the right-list item layout, which holds the layout's one id'd
 * TextView, content. Its factories inflate adapter_liveindex_right or bind to a view that is
 * already inflated from it. No variables are declared, so callers fill the TextView directly.
 */
package com.evbero.live.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evbero.live.pkg.R;

public abstract class AdapterLiveindexRightBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;

  /**
   * The TextView passed here becomes content. _localFieldCount is the number of observables that
   * the subclass registers.
   */
  protected AdapterLiveindexRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static AdapterLiveindexRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLiveindexRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterLiveindexRightBinding>inflateInternal(inflater, R.layout.adapter_liveindex_right, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLiveindexRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLiveindexRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the item root has no layout parameters until
    // a parent adds it.
    return ViewDataBinding.<AdapterLiveindexRightBinding>inflateInternal(inflater, R.layout.adapter_liveindex_right, null, false, component);
  }

  public static AdapterLiveindexRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLiveindexRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterLiveindexRightBinding)bind(component, view, R.layout.adapter_liveindex_right);
  }
}
