/*
 * Holds typed references to the seven id'd views of the live-index layout: a search TextView, two
 * CheckBoxes, a name EditText, a RecyclerView, a RadioGroup and a LinearLayout. Its static
 * factories either inflate that layout or attach to a copy that is already inflated, and each ends
 * in a ViewDataBinding helper keyed by R.layout.activity_liveindex that picks the concrete binding
 * for the layout. The layout declares no variables, so the binding serves only as a view holder.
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

public abstract class ActivityLiveindexBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSearch;

  @NonNull
  public final android.widget.CheckBox ckMix;

  @NonNull
  public final android.widget.CheckBox ckOne;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView indexContent;

  @NonNull
  public final android.widget.RadioGroup indexLeft;

  @NonNull
  public final android.widget.LinearLayout llChek;

  /**
   * Each view argument goes into the field of the same name. The two CheckBoxes share a type, so a
   * subclass that passes them in the wrong order still compiles but wires the wrong view;
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected ActivityLiveindexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSearch,
      android.widget.CheckBox ckMix,
      android.widget.CheckBox ckOne,
      android.widget.EditText etName,
      androidx.recyclerview.widget.RecyclerView indexContent,
      android.widget.RadioGroup indexLeft,
      android.widget.LinearLayout llChek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.ckMix = ckMix;
    this.ckOne = ckOne;
    this.etName = etName;
    this.indexContent = indexContent;
    this.indexLeft = indexLeft;
    this.llChek = llChek;
  }

  @NonNull
  public static ActivityLiveindexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveindexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveindexBinding>inflateInternal(inflater, R.layout.activity_liveindex, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveindexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveindexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveindexBinding>inflateInternal(inflater, R.layout.activity_liveindex, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_liveindex, such as one set by
   * setContentView, instead of inflating a new one.
   */
  public static ActivityLiveindexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveindexBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveindexBinding)bind(component, view, R.layout.activity_liveindex);
  }
}
