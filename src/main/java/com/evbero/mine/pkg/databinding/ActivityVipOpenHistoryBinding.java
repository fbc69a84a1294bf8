/*
 * Gives typed access to the activity_vip_open_history layout: a RecyclerView and the binding of a
 * title layout included from the com.evbero.common module. The inflate and bind overloads all pass
 * this layout's id to ViewDataBinding's inflateInternal or bind. ActivityVipOpenHistoryBindingImpl
 * supplies both references through the protected constructor.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.common.databinding.CommonTitleBackBinding;
import com.evbero.mine.pkg.R;

public abstract class ActivityVipOpenHistoryBinding extends ViewDataBinding {
  /**
   * A CommonTitleBackBinding from the common module, not a plain view, so its pending work runs
   * during this binding's pass.
   */
  @NonNull
  public final CommonTitleBackBinding includedTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes array slot 1 as includedTitle and slot 2 as recyclerView.
   */
  protected ActivityVipOpenHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleBackBinding includedTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTitle = includedTitle;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityVipOpenHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipOpenHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipOpenHistoryBinding>inflateInternal(inflater, R.layout.activity_vip_open_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipOpenHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Result is never attached; use the overload taking a root to attach during inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipOpenHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the view detached, so LayoutInflater skips the root
    // element's layout params.
    return ViewDataBinding.<ActivityVipOpenHistoryBinding>inflateInternal(inflater, R.layout.activity_vip_open_history, null, false, component);
  }

  public static ActivityVipOpenHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipOpenHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated activity_vip_open_history tree.
    return (ActivityVipOpenHistoryBinding)bind(component, view, R.layout.activity_vip_open_history);
  }
}
