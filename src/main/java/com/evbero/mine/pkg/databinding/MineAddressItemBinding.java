/*
 * Declares the abstract data binding for the mine_address_item layout. It holds a Group, an
 * ImageView, five TextViews and a plain View, plus two bindable variables: a Boolean edit and an
 * AddressEntity data. Instances come from the inflate and bind overloads, all of which target
 * R.layout.mine_address_item. The overloads without a component use the default
 * DataBindingComponent. Both setters are abstract, so a concrete subclass decides how each value
 * reaches the views. Each getter returns its backing field, which is null before the first set.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.export.entity.AddressEntity;
import com.evbero.mine.pkg.R;

public abstract class MineAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final Group mineGroupEdit;

  @NonNull
  public final ImageView mineIvEdit;

  @NonNull
  public final TextView mineTvAddress;

  @NonNull
  public final TextView mineTvDefAddress;

  @NonNull
  public final TextView mineTvDelete;

  @NonNull
  public final TextView mineTvName;

  @NonNull
  public final TextView mineTvPhone;

  @NonNull
  public final View mineVLine;

  /**
   * A boxed Boolean, so it can be null as well as true or false. Null is its value until setEdit
   * is called.
   */
  @Bindable
  protected Boolean mEdit;

  /**
   * Entry last passed to setData, or null before the first call.
   */
  @Bindable
  protected AddressEntity mData;

  /**
   * Views arrive already located by the subclass. _localFieldCount passes through to
   * ViewDataBinding unchanged.
   */
  protected MineAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group mineGroupEdit, ImageView mineIvEdit, TextView mineTvAddress, TextView mineTvDefAddress,
      TextView mineTvDelete, TextView mineTvName, TextView mineTvPhone, View mineVLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineGroupEdit = mineGroupEdit;
    this.mineIvEdit = mineIvEdit;
    this.mineTvAddress = mineTvAddress;
    this.mineTvDefAddress = mineTvDefAddress;
    this.mineTvDelete = mineTvDelete;
    this.mineTvName = mineTvName;
    this.mineTvPhone = mineTvPhone;
    this.mineVLine = mineVLine;
  }

  @NonNull
  public static MineAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item view is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<MineAddressItemBinding>inflateInternal(inflater, R.layout.mine_address_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied until the view is added
    // somewhere.
    return ViewDataBinding.<MineAddressItemBinding>inflateInternal(inflater, R.layout.mine_address_item, null, false, component);
  }

  public static MineAddressItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build, and the cast relies on the view coming
    // from mine_address_item.
    return (MineAddressItemBinding)bind(component, view, R.layout.mine_address_item);
  }

  /**
   * The argument is a nullable Boolean, so an implementation must treat null separately from
   * false.
   */
  public abstract void setEdit(@Nullable Boolean edit);

  @Nullable
  public Boolean getEdit() {
    return mEdit;
  }

  /**
   * Abstract. Accepts a null entry, per its annotation.
   */
  public abstract void setData(@Nullable AddressEntity data);

  @Nullable
  public AddressEntity getData() {
    // Returns the stored field as is, with no copy.
    return mData;
  }
}
