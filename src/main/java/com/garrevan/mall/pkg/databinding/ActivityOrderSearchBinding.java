/*
 * Exposes eight views of layout activity_order_search: the title row with back, input, clear and
 * search controls, the history block with its list, and the result list. Static factories either
 * inflate that layout or wrap a view already inflated from it, and each one passes
 * R.layout.activity_order_search to a ViewDataBinding helper. The deprecated overloads take an
 * explicit component. The others substitute DataBindingUtil's default component. A concrete
 * subclass supplies every view to the constructor.
 */
package com.garrevan.mall.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrevan.mall.pkg.R;

/**
 * Views of layout activity_order_search: search bar, search history and the result list; no variables.
 */
public abstract class ActivityOrderSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clTitleLayout;

  /**
   * An EditText, so the typed query can be read and changed through this field.
   */
  @NonNull
  public final android.widget.EditText editQuery;

  @NonNull
  public final android.widget.LinearLayout hisLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClean;

  /**
   * One of two RecyclerViews. The subclass fills rcContentList from R.id.rc_content_list and
   * rcList from R.id.rc_list, so the two must not be swapped when either list is used.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcContentList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSearch;

  /**
   * The views come in alphabetical parameter order, not in the order they appear in the layout,
   * and each one is stored once in its final field.
   */
  protected ActivityOrderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clTitleLayout,
      android.widget.EditText editQuery,
      android.widget.LinearLayout hisLayout,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.appcompat.widget.AppCompatImageView ivClean,
      androidx.recyclerview.widget.RecyclerView rcContentList,
      androidx.recyclerview.widget.RecyclerView rcList,
      androidx.appcompat.widget.AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleLayout = clTitleLayout;
    this.editQuery = editQuery;
    this.hisLayout = hisLayout;
    this.ivBack = ivBack;
    this.ivClean = ivClean;
    this.rcContentList = rcContentList;
    this.rcList = rcList;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the caller owns adding the returned root view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSearchBinding>inflateInternal(inflater, R.layout.activity_order_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root without parent layout parameters and unattached.
    return ViewDataBinding.<ActivityOrderSearchBinding>inflateInternal(inflater, R.layout.activity_order_search, null, false, component);
  }

  public static ActivityOrderSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_order_search, because that layout
    // id selects the binding.
    return (ActivityOrderSearchBinding)bind(component, view, R.layout.activity_order_search);
  }
}
