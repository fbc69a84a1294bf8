/*
 * Abstract binding for the item_box_card layout. It exposes the card picture, name, new mark,
 * count and quality icon as public final fields, and keeps the bound FetterCard in mItemData for
 * subclasses to set. Its static factories inflate the layout or attach to an existing view.
 */
package com.evbero.box.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.box.pkg.R;
import com.evbero.box.pkg.entity.FetterCard;

/**
 * Base binding for one card of the owned-card grid, bound to its itemData.
 */
public abstract class ItemBoxCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardIv;

  @NonNull
  public final AppCompatTextView cardName;

  @NonNull
  public final AppCompatTextView cardNew;

  @NonNull
  public final AppCompatTextView cardNum;

  @NonNull
  public final AppCompatImageView cardQualityTypeIv;

  @Bindable
  protected FetterCard mItemData;

  protected ItemBoxCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cardIv, AppCompatTextView cardName, AppCompatTextView cardNew,
      AppCompatTextView cardNum, AppCompatImageView cardQualityTypeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIv = cardIv;
    this.cardName = cardName;
    this.cardNew = cardNew;
    this.cardNum = cardNum;
    this.cardQualityTypeIv = cardQualityTypeIv;
  }

  /**
   * The implementation stores the value and schedules a rebind rather than updating views at once.
   */
  public abstract void setItemData(@Nullable FetterCard itemData);

  @Nullable
  public FetterCard getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemBoxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters, and the
    // caller adds the view later.
    return ViewDataBinding.<ItemBoxCardBinding>inflateInternal(inflater, R.layout.item_box_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoxCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the root view's layout parameters are not resolved against a container.
    return ViewDataBinding.<ItemBoxCardBinding>inflateInternal(inflater, R.layout.item_box_card, null, false, component);
  }

  public static ItemBoxCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the item_box_card layout id and casts it to this type.
    return (ItemBoxCardBinding)bind(component, view, R.layout.item_box_card);
  }
}
