/*
 * Declares the abstract data binding for the itemcandy_paper_history layout. It exposes four text
 * views and one bindable UserCandyPaper. Every inflate and bind overload ends at
 * R.layout.itemcandy_paper_history, and the overloads without a component use the default
 * DataBindingComponent. setData is implemented by the concrete subclass, which stores the entry
 * and refreshes the labels. getData returns the entry last stored.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.R;
import com.evbero.mine.pkg.entity.UserCandyPaper;

public abstract class ItemcandyPaperHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemTvDate;

  @NonNull
  public final AppCompatTextView itemUserCust;

  @NonNull
  public final AppCompatTextView itemUserHas;

  @NonNull
  public final AppCompatTextView itemUserName;

  /**
   * Entry last passed to setData. It is null until one is set.
   */
  @Bindable
  protected UserCandyPaper mData;

  /**
   * Views arrive already located by the subclass. _localFieldCount passes through to
   * ViewDataBinding unchanged.
   */
  protected ItemcandyPaperHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemTvDate, AppCompatTextView itemUserCust, AppCompatTextView itemUserHas,
      AppCompatTextView itemUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTvDate = itemTvDate;
    this.itemUserCust = itemUserCust;
    this.itemUserHas = itemUserHas;
    this.itemUserName = itemUserName;
  }

  /**
   * Implemented by the subclass, which stores the entry and schedules a rebind. A null entry is
   * accepted.
   */
  public abstract void setData(@Nullable UserCandyPaper data);

  @Nullable
  public UserCandyPaper getData() {
    return mData;
  }

  @NonNull
  public static ItemcandyPaperHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemcandyPaperHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ItemcandyPaperHistoryBinding>inflateInternal(inflater, R.layout.itemcandy_paper_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemcandyPaperHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemcandyPaperHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemcandyPaperHistoryBinding>inflateInternal(inflater, R.layout.itemcandy_paper_history, null, false, component);
  }

  @NonNull
  public static ItemcandyPaperHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemcandyPaperHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The layout id picks the binding class, and the cast relies on that
    // match.
    return (ItemcandyPaperHistoryBinding)bind(component, view, R.layout.itemcandy_paper_history);
  }
}
