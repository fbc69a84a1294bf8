/*
 * Declares the abstract data binding for the item_vip_open_his layout. It exposes eight text
 * views, four name labels and four content labels, plus one bindable UserVipLog. Every inflate and
 * bind overload leads to R.layout.item_vip_open_his, and the overloads without a component pass
 * the default DataBindingComponent. A caller then hands a record to setData, which the concrete
 * subclass stores and binds. getData returns whatever was last set.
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
import com.evbero.mine.pkg.entity.UserVipLog;

public abstract class ItemVipOpenHisBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemVipContent1;

  @NonNull
  public final AppCompatTextView itemVipContent2;

  @NonNull
  public final AppCompatTextView itemVipContent3;

  @NonNull
  public final AppCompatTextView itemVipContent4;

  @NonNull
  public final AppCompatTextView itemVipName1;

  @NonNull
  public final AppCompatTextView itemVipName2;

  @NonNull
  public final AppCompatTextView itemVipName3;

  @NonNull
  public final AppCompatTextView itemVipName4;

  /**
   * Record last passed to setData. It is null until one is set, and the subclass reads it once at
   * the start of each rebind.
   */
  @Bindable
  protected UserVipLog mData;

  /**
   * Receives views the subclass has already located. _localFieldCount goes to ViewDataBinding
   * unchanged as the number of observable fields it tracks.
   */
  protected ItemVipOpenHisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemVipContent1, AppCompatTextView itemVipContent2,
      AppCompatTextView itemVipContent3, AppCompatTextView itemVipContent4,
      AppCompatTextView itemVipName1, AppCompatTextView itemVipName2,
      AppCompatTextView itemVipName3, AppCompatTextView itemVipName4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemVipContent1 = itemVipContent1;
    this.itemVipContent2 = itemVipContent2;
    this.itemVipContent3 = itemVipContent3;
    this.itemVipContent4 = itemVipContent4;
    this.itemVipName1 = itemVipName1;
    this.itemVipName2 = itemVipName2;
    this.itemVipName3 = itemVipName3;
    this.itemVipName4 = itemVipName4;
  }

  /**
   * Implemented by the subclass, which stores the record and schedules a rebind. A null record is
   * accepted.
   */
  public abstract void setData(@Nullable UserVipLog data);

  @Nullable
  public UserVipLog getData() {
    return mData;
  }

  @NonNull
  public static ItemVipOpenHisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default DataBindingComponent so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipOpenHisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules. When true the item view is added to root; when
    // false root only supplies layout parameters.
    return ViewDataBinding.<ItemVipOpenHisBinding>inflateInternal(inflater, R.layout.item_vip_open_his, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipOpenHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipOpenHisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the view has no parent layout parameters until
    // it is added to a container.
    return ViewDataBinding.<ItemVipOpenHisBinding>inflateInternal(inflater, R.layout.item_vip_open_his, null, false, component);
  }

  @NonNull
  public static ItemVipOpenHisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipOpenHisBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The layout id tells the shared bind which binding class to
    // build, and the cast relies on that match.
    return (ItemVipOpenHisBinding)bind(component, view, R.layout.item_vip_open_his);
  }
}
