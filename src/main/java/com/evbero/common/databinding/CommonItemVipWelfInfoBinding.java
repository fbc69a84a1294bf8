package com.evbero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.R;
import com.evbero.common.entity.VipWelfare;

/**
 * The vip welf info binding.
 */
public abstract class CommonItemVipWelfInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemContent;

  @NonNull
  public final AppCompatImageView itemIv;

  @NonNull
  public final AppCompatTextView itemTitle;

  /**
   * The only variable. All three views read from it, and a null value passes null to every view
   * setter.
   */
  @Bindable
  protected VipWelfare mData;

  /**
   * The views must come in the order the subclass reads them: content from slot 3, icon from 1,
   * title from 2.
   */
  protected CommonItemVipWelfInfoBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView itemContent, AppCompatImageView itemIv,
      AppCompatTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContent = itemContent;
    this.itemIv = itemIv;
    this.itemTitle = itemTitle;
  }

  /**
   * Gets data.
   *
   * @return The data.
   */
  @Nullable
  public VipWelfare getData() {
    return mData;
  }

  /**
   * Sets data.
   *
   * @param data The data to set.
   */
  public abstract void setData(@Nullable VipWelfare data);

  /**
   * Inflate com . evbero . common . databinding . common item vip welf info . binding.
   *
   * @param inflater the inflater
   * @return com . evbero . common . databinding . common item vip welf info . binding
   */
  @NonNull
  public static CommonItemVipWelfInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate com . evbero . common . databinding . common item vip welf info . binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return com . evbero . common . databinding . common item vip welf info . binding
   */
  @NonNull
  @Deprecated
  public static CommonItemVipWelfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<CommonItemVipWelfInfoBinding>inflateInternal(inflater, R.layout._common_item_vip_welf_info, null, false, component);
  }

  /**
   * Inflate com . evbero . common . databinding . common item vip welf info . binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return com . evbero . common . databinding . common item vip welf info . binding
   */
  @NonNull
  public static CommonItemVipWelfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate com . evbero . common . databinding . common item vip welf info . binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @param component the component
   * @return com . evbero . common . databinding . common item vip welf info . binding
   */
  @NonNull
  @Deprecated
  public static CommonItemVipWelfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a parent, the root's layout params come from it, and attachToParent decides whether the
    // view is also added to it.
    return ViewDataBinding.<CommonItemVipWelfInfoBinding>inflateInternal(inflater, R.layout._common_item_vip_welf_info, parent, attachToParent, component);
  }

  /**
   * Bind com . evbero . common . databinding . common item vip welf info . binding.
   *
   * @param view the view
   * @return com . evbero . common . databinding . common item vip welf info . binding
   */
  @NonNull
  public static CommonItemVipWelfInfoBinding bind(@NonNull View view) {
    // Uses the default component registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind com . evbero . common . databinding . common item vip welf info . binding.
   *
   * @param view the view
   * @param component the component
   * @return com . evbero . common . databinding . common item vip welf info . binding
   */
  @NonNull
  @Deprecated
  public static CommonItemVipWelfInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // this layout.
    return (CommonItemVipWelfInfoBinding)bind(component, view, R.layout._common_item_vip_welf_info);
  }
}
