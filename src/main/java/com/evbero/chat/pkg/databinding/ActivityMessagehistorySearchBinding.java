/*
 * Exposes typed references to the four views of the activity_messagehistory_search layout: a title
 * row, the query text field, a result list and a cancel label. No bindable variables are declared,
 * so callers read and write these views directly. The static inflate and bind methods produce an
 * instance for that layout.
 */
package com.evbero.chat.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.chat.pkg.R;

/**
 * 搜索消息记录
 */
public abstract class ActivityMessagehistorySearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clTitleLayout;

  @NonNull
  public final EditText editQuery;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Each view is stored once here and never reassigned, because the fields are final.
   */
  protected ActivityMessagehistorySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clTitleLayout, EditText editQuery,
      RecyclerView recyclerView, AppCompatTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleLayout = clTitleLayout;
    this.editQuery = editQuery;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivityMessagehistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component. attachToRoot controls whether the new view
    // joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagehistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessagehistorySearchBinding>inflateInternal(inflater, R.layout.activity_messagehistory_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessagehistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagehistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller is responsible for placing
    // the root view.
    return ViewDataBinding.<ActivityMessagehistorySearchBinding>inflateInternal(inflater, R.layout.activity_messagehistory_search, null, false, component);
  }

  public static ActivityMessagehistorySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessagehistorySearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_messagehistory_search layout, and the result is
    // cast to this type.
    return (ActivityMessagehistorySearchBinding)bind(component, view, R.layout.activity_messagehistory_search);
  }
}
