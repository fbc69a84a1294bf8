/*
 * Exposes the views of the collect-search layout as typed fields: a title bar, a text input, a
 * cancel label, a refresh container and a list. It has no bindable variables, so it only maps
 * views. Static inflate and bind factories create it from a LayoutInflater or from an existing
 * view.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.mine.pkg.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMineCollectSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clTitleLayout;

  @NonNull
  public final AppCompatEditText edText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout wraps the list and supplies pull-to-refresh and load-more behaviour to code
   * that uses this binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * No variables are declared here, so _localFieldCount is passed on unchanged, and each view
   * field is assigned once.
   */
  protected ActivityMineCollectSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clTitleLayout, AppCompatEditText edText,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, AppCompatTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleLayout = clTitleLayout;
    this.edText = edText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated layout is added to root.
   */
  @NonNull
  public static ActivityMineCollectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates activity_mine_collect_search and builds the binding for the resulting
   * tree.
   */
  @NonNull
  @Deprecated
  public static ActivityMineCollectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineCollectSearchBinding>inflateInternal(inflater, R.layout.activity_mine_collect_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, returning a detached root whose XML layout parameters no parent has
   * applied.
   */
  @NonNull
  public static ActivityMineCollectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCollectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineCollectSearchBinding>inflateInternal(inflater, R.layout.activity_mine_collect_search, null, false, component);
  }

  /**
   * Builds the binding over an existing view instead of inflating one.
   */
  @NonNull
  public static ActivityMineCollectSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCollectSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects the binding class, so the view should come from
    // activity_mine_collect_search for the cast to hold.
    return (ActivityMineCollectSearchBinding)bind(component, view, R.layout.activity_mine_collect_search);
  }
}
