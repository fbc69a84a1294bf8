/*
 * Implements the buy-sugar item binding, turning one VirtualCommodity into price and title text
 * and colors, a checked state, an icon URL, and the visibility and text of a reward box.
 * setItemData sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock, then recomputes and applies every
 * value when either bit is set.
 */
package com.evbero.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.BR;
import com.evbero.common.R;
import com.evbero.common.entity.VirtualCommodity;
import com.lihang.ShadowLayout;

public class CommonItemBuySugarBindingImpl extends CommonItemBuySugarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ShadowLayout mboundView5;

  @NonNull
  private final TextView mboundView6;

  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public CommonItemBuySugarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills seven slots, indexes 0 to 6, with views from root's hierarchy, and the
    // private constructor casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CommonItemBuySugarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Slot 4 is the price, 2 the icon, 3 the title and 1 the check view. A field count of 0 means
    // no observable fields are watched, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[1]
        );
    this.itemPrice.setTag(null);
    this.itemSdlayout.setTag(null);
    this.itemTitle.setTag(null);
    this.itemVipSelect.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (com.lihang.ShadowLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.itemData is accepted, and any other id returns false with nothing changed. A
    // non-null value that is not a VirtualCommodity throws ClassCastException.
    if (BR.itemData == variableId) {
      setItemData((VirtualCommodity) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setItemData(@Nullable VirtualCommodity ItemData) {
    this.mItemData = ItemData;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags inside the lock means a setItemData during this bind marks a
    // fresh rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    double price = 0;
    java.lang.String stringItemPrice = null;
    java.lang.String stringItemTitle = null;
    com.evbero.common.entity.VirtualCommodity itemData = mItemData;
    com.evbero.common.entity.CommonImageResource commodityIconResourceInfo = null;
    java.lang.String urlCommodityIconResourceInfo = null;
    boolean boxVisibilityVisible = false;
    java.lang.String stringBoxTemp = null;
    boolean vipSelect = false;
    java.lang.String heartSourceStr = null;
    int itemTitleColor = 0;
    int itemPriceColor = 0;

    // 0x3 covers both 0x1 from setItemData and 0x2 from invalidateAll. A null itemData gives price
    // 0, select false and counts of 0.
    if ((dirtyFlags & 0x3L) != 0) {



          // read itemData.price
          price = itemData == null ? 0 : itemData.getPrice();
          // read itemData.select
          vipSelect = itemData == null ? false : itemData.getSelect();
          // read itemData.rewardNumber
          int rewardNumber = itemData == null ? 0 : itemData.getRewardNumber();
          // read itemData.heartSourceNumber
          int heartSourceNumber = itemData == null ? 0 : itemData.getHeartSourceNumber();
          // read itemData.commodityIconResourceInfo
          commodityIconResourceInfo = itemData == null ? null : itemData.getCommodityIconResourceInfo();

      if((dirtyFlags & 0x3L) != 0) {
            if(vipSelect) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
      }


          // read ("￥ ") + (itemData.price)
          stringItemPrice = ("￥ ") + (price);
          // read vipSelect ? R.color.colorPrimary : R.color.common_gray_99
          itemPriceColor = getColorFromResource(itemPrice, vipSelect ? R.color.colorPrimary : R.color.common_gray_99);
          // read vipSelect ? R.color.colorPrimary : R.color.common_black_1a
          itemTitleColor = getColorFromResource(itemTitle, vipSelect ? R.color.colorPrimary : R.color.common_black_1a);
          // read (itemData.rewardNumber) > (0)
          boxVisibilityVisible = (rewardNumber) > (0);
          // read ("加送") + (itemData.rewardNumber)
          stringBoxTemp = ("加送") + (rewardNumber);
          // read ("") + (itemData.heartSourceNumber)
          stringItemTitle = ("") + (heartSourceNumber);


        // A null resource info leaves the URL null, and imageRealUrl receives that null.
        if(commodityIconResourceInfo != null) {
          // read commodityIconResourceInfo.resourceUrl
          urlCommodityIconResourceInfo = commodityIconResourceInfo.getResourceUrl();
        }


        // read (((("加送") + (itemData.rewardNumber))) + ("星源"))
        heartSourceStr = (((stringBoxTemp)) + ("星源"));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Selection drives both text colors and the checked state together, using colorPrimary when
      // select is true.
      this.itemPrice.setTextColor(itemPriceColor);
      // Example: a price of 12.0 renders as "￥ 12.0" through default double formatting, and a null
      // itemData renders "￥ 0.0".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPrice, stringItemPrice);
      com.evbero.common.binding.ImageViewBindAdapter.imageRealUrl(this.itemSdlayout, urlCommodityIconResourceInfo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, stringItemTitle);
      this.itemTitle.setTextColor(itemTitleColor);
      this.itemVipSelect.setChecked(vipSelect);
      // The box shows only when rewardNumber is above 0. For example, 5 shows "加送5星源", while 0
      // hides the box although its text is still set.
      com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.mboundView5, boxVisibilityVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, heartSourceStr);
    }
  }
}
