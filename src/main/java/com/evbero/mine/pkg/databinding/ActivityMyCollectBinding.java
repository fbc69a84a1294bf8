/*
 * Holds typed references to the collection screen's views: a search row, the included title-bar
 * binding, the search edit text, the list RecyclerView and the SmartRefreshLayout around it. The
 * static inflate and bind methods pass the layout id activity_my_collect to the ViewDataBinding
 * helpers, and the overloads without a component argument use DataBindingUtil's default component.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.mine.pkg.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyCollectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickSearchLl;

  @NonNull
  public final MineCommonTitleBackBinding commonTitle;

  @NonNull
  public final AppCompatEditText edText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected ActivityMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickSearchLl, MineCommonTitleBackBinding commonTitle,
      AppCompatEditText edText, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // The count of observed slots goes to the base class; each view field is set once and is
    // final.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickSearchLl = clickSearchLl;
    this.commonTitle = commonTitle;
    this.edText = edText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCollectBinding>inflateInternal(inflater, R.layout.activity_my_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityMyCollectBinding>inflateInternal(inflater, R.layout.activity_my_collect, null, false, component);
  }

  public static ActivityMyCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the view must come from activity_my_collect for the
    // cast to hold.
    return (ActivityMyCollectBinding)bind(component, view, R.layout.activity_my_collect);
  }
}
