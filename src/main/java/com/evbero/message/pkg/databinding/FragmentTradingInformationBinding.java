/*
 * Typed binding for the trading-information page, exposing its refresh layout and list view. The
 * static factories inflate the fragment_trading_information layout or bind a view already inflated
 * from it. The overloads without a component pass DataBindingUtil's default one.
 */
package com.evbero.message.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.message.pkg.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**dataBinding*/
public abstract class FragmentTradingInformationBinding extends ViewDataBinding {

  /**recyclerView*/
  @NonNull
  public final RecyclerView recyclerView;

  /**refreshLayout*/
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes in both views after finding them, and they stay fixed for the life of the
   * binding.
   */
  protected FragmentTradingInformationBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * root gives layout parameters; when attachToRoot is true, the inflated view is also added to
   * root.
   */
  @NonNull
  public static FragmentTradingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTradingInformationBinding>inflateInternal(inflater, R.layout.fragment_trading_information, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and carries no parent layout parameters.
   */
  @NonNull
  public static FragmentTradingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTradingInformationBinding>inflateInternal(inflater, R.layout.fragment_trading_information, null, false, component);
  }

  /**
   * view is expected to be the root of a fragment_trading_information layout.
   */
  @NonNull
  public static FragmentTradingInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradingInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTradingInformationBinding)bind(component, view, R.layout.fragment_trading_information);
  }
}
