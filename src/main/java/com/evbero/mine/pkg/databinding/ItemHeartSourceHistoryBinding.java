/*
 * Exposes four text views of item_heart_source_history and a bindable UserHeartSource that the
 * layout's expressions read. The concrete subclass implements setData and resolves the views. This
 * class stores them and supplies inflate and bind factories, all of which pass
 * R.layout.item_heart_source_history to ViewDataBinding. Callers inflate a row and then call
 * setData for each item.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;
import com.evbero.mine.pkg.entity.UserHeartSource;
import com.evbero.mine.pkg.R;

/**
 * Binding for item_heart_source_history: one star source ledger line.
 */
public abstract class ItemHeartSourceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemTvDate;

  /**
   * Found by id only, so no expression writes to it and its text is left to the code holding the
   * binding.
   */
  @NonNull
  public final AppCompatTextView itemUserCust;

  @NonNull
  public final AppCompatTextView itemUserHas;

  @NonNull
  public final AppCompatTextView itemUserName;

  /**
   * Null until setData is called; the subclass's executeBindings then writes null into the bound
   * text views.
   */
  @Bindable
  protected UserHeartSource mData;

  protected ItemHeartSourceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemTvDate,
      AppCompatTextView itemUserCust,
      AppCompatTextView itemUserHas,
      AppCompatTextView itemUserName) {
    // View references arrive already resolved from the subclass's bindings array, in the order
    // date, cust, has, name.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTvDate = itemTvDate;
    this.itemUserCust = itemUserCust;
    this.itemUserHas = itemUserHas;
    this.itemUserName = itemUserName;
  }

  public abstract void setData(@Nullable UserHeartSource data);

  @Nullable
  public UserHeartSource getData() {
    return mData;
  }

  @NonNull
  public static ItemHeartSourceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeartSourceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeartSourceHistoryBinding>inflateInternal(inflater, R.layout.item_heart_source_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeartSourceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row; a RecyclerView adapter usually prefers the overload with a parent
    // so that row layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeartSourceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeartSourceHistoryBinding>inflateInternal(inflater, R.layout.item_heart_source_history, null, false, component);
  }

  public static ItemHeartSourceHistoryBinding bind(@NonNull View view) {
    // Attaches to an existing row view; it must come from item_heart_source_history or the cast
    // below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeartSourceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeartSourceHistoryBinding)bind(component, view, R.layout.item_heart_source_history);
  }
}
