package com.evbero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.R;
import com.evbero.common.entity.MemoryBoxFavoriteEvent;

/**
 * The memory box item binding.
 */
public abstract class CommonItemMemoryBoxItemBinding extends ViewDataBinding {
  @NonNull
  public final com.evbero.common.widget.DrawableTextView itemHeart;

  @NonNull
  public final com.evbero.common.widget.NiceImageView itemIv;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final com.lihang.ShadowLayout slImmeStart;

  /**
   * Drives every bound view. The button text on the sixth view also depends on isVip.
   */
  @Bindable
  protected MemoryBoxFavoriteEvent mData;

  /**
   * A null value is read as false when the subclass unboxes it.
   */
  @Bindable
  protected Boolean mIsVip;

  /**
   * The view arguments must follow the slot order the subclass casts from its bindings array.
   * Otherwise each field would hold a different view than its name says.
   */
  protected CommonItemMemoryBoxItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, com.evbero.common.widget.DrawableTextView itemHeart,
      com.evbero.common.widget.NiceImageView itemIv, LinearLayout itemLl,
      AppCompatTextView itemTitle, com.lihang.ShadowLayout slImmeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHeart = itemHeart;
    this.itemIv = itemIv;
    this.itemLl = itemLl;
    this.itemTitle = itemTitle;
    this.slImmeStart = slImmeStart;
  }

  /**
   * Gets data.
   *
   * @return The data.
   */
  @Nullable
  public MemoryBoxFavoriteEvent getData() {
    return mData;
  }

  /**
   * Sets data.
   *
   * @param data The data to set.
   */
  public abstract void setData(@Nullable MemoryBoxFavoriteEvent data);

  /**
   * Gets vip.
   *
   * @return The vip.
   */
  @Nullable
  public Boolean getIsVip() {
    return mIsVip;
  }

  /**
   * Sets vip.
   *
   * @param isVip The isVip to set.
   */
  public abstract void setIsVip(@Nullable Boolean isVip);

  /**
   * Inflate com . evbero . common . databinding . common item memory box . item binding.
   *
   * @param inflater the inflater
   * @return com . evbero . common . databinding . common item memory box . item binding
   */
  @NonNull
  public static CommonItemMemoryBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate com . evbero . common . databinding . common item memory box . item binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return com . evbero . common . databinding . common item memory box . item binding
   */
  @NonNull
  @Deprecated
  public static CommonItemMemoryBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<CommonItemMemoryBoxItemBinding>inflateInternal(inflater, R.layout._common_item_memory_box_item, null, false, component);
  }

  /**
   * Inflate com . evbero . common . databinding . common item memory box . item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return com . evbero . common . databinding . common item memory box . item binding
   */
  @NonNull
  public static CommonItemMemoryBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate com . evbero . common . databinding . common item memory box . item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @param component the component
   * @return com . evbero . common . databinding . common item memory box . item binding
   */
  @NonNull
  @Deprecated
  public static CommonItemMemoryBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a parent, the root's layout params come from it, and attachToParent decides whether the
    // view is also added to it.
    return ViewDataBinding.<CommonItemMemoryBoxItemBinding>inflateInternal(inflater, R.layout._common_item_memory_box_item, parent, attachToParent, component);
  }

  /**
   * Bind com . evbero . common . databinding . common item memory box . item binding.
   *
   * @param view the view
   * @return com . evbero . common . databinding . common item memory box . item binding
   */
  @NonNull
  public static CommonItemMemoryBoxItemBinding bind(@NonNull View view) {
    // Uses the default component registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind com . evbero . common . databinding . common item memory box . item binding.
   *
   * @param view the view
   * @param component the component
   * @return com . evbero . common . databinding . common item memory box . item binding
   */
  @NonNull
  @Deprecated
  public static CommonItemMemoryBoxItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // this layout.
    return (CommonItemMemoryBoxItemBinding)bind(component, view, R.layout._common_item_memory_box_item);
  }
}
