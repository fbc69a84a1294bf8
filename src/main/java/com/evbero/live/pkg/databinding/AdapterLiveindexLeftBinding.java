/*
 * Declares the base binding for the left-list item layout, which exposes the type TextView and one
 * bindable String variable named type. Its factories inflate adapter_liveindex_left or bind a view
 * that is already inflated from it. Callers set the string with setType, the concrete binding
 * applies it to tvType on its next pass, and getType returns the stored value.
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

public abstract class AdapterLiveindexLeftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvType;

  /**
   * Holds the last value stored by setType. It starts as null, so getType returns null until a
   * value is set.
   */
  @Bindable
  protected java.lang.String mType;

  protected AdapterLiveindexLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvType = tvType;
  }

  /**
   * This method is abstract so that the concrete binding can both store the value and mark the
   * text dirty and schedule a rebind.
   */
  public abstract void setType(@Nullable java.lang.String Type);

  @Nullable
  public java.lang.String getType() {
    return mType;
  }

  @NonNull
  public static AdapterLiveindexLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLiveindexLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterLiveindexLeftBinding>inflateInternal(inflater, R.layout.adapter_liveindex_left, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLiveindexLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLiveindexLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterLiveindexLeftBinding>inflateInternal(inflater, R.layout.adapter_liveindex_left, null, false, component);
  }

  public static AdapterLiveindexLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLiveindexLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterLiveindexLeftBinding)bind(component, view, R.layout.adapter_liveindex_left);
  }
}
