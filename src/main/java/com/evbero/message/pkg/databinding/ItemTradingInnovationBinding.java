/*
 * Typed binding for one trading-information row, holding the NotificationContent it displays. The
 * subclass's setData stores the row and schedules a rebind; getData returns the last value set.
 * The static factories inflate item_trading_innovation or bind a view already inflated from it.
 */
package com.evbero.message.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.message.pkg.R;
import com.evbero.message.pkg.entity.NotificationContent;

/**dataBinding*/
public abstract class ItemTradingInnovationBinding extends ViewDataBinding {

  /**
   * Bindable, so setData can report a change to it under BR.data.
   */
  @Bindable
  protected NotificationContent mData;

  protected ItemTradingInnovationBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; the texts are then cleared and the unread dot hidden.
   */
  public abstract void setData(@Nullable NotificationContent data);

  /**
   * Null until setData is first called.
   */
  @Nullable
  public NotificationContent getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and the caller adds the row
   * itself.
   */
  @NonNull
  public static ItemTradingInnovationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTradingInnovationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTradingInnovationBinding>inflateInternal(inflater, R.layout.item_trading_innovation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row has no parent layout parameters.
   */
  @NonNull
  public static ItemTradingInnovationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTradingInnovationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTradingInnovationBinding>inflateInternal(inflater, R.layout.item_trading_innovation, null, false, component);
  }

  /**
   * view must be the root of an item_trading_innovation layout.
   */
  @NonNull
  public static ItemTradingInnovationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTradingInnovationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTradingInnovationBinding)bind(component, view, R.layout.item_trading_innovation);
  }
}
