/*
 * Concrete binding that draws one LotteryPrizePre into four views. setItemData stores the prize
 * and sets bit 0x1, and invalidateAll sets 0x2. Whenever either bit is pending, executeBindings
 * recomputes the picture URL, name, quality and rate text from the prize, then writes all four
 * views together. Nothing inside the prize is observed, so later changes to its fields show only
 * after another setItemData or invalidateAll.
 */
package com.evbero.box.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.box.pkg.BR;

/**
 * Binds one preview prize: picture, quality, name and chance in percent.
 */
public class ItemDrawCardPreBindingImpl extends ItemDrawCardPreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view, the root included, is located by its binding tag rather than by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDrawCardPreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDrawCardPreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 1 is the picture, 2 the quality icon, 3 the name and 4 the rate. The constructor
        // arguments follow field order, so slot 3 comes before slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.cardIv.setTag(null);
        this.cardName.setTag(null);
        this.cardQualityTypeIv.setTag(null);
        this.cardRate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies in the 0x3 mask, so the first pass draws defaults even before a
                // prize is set.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.itemData returns false and changes nothing.
        if (BR.itemData == variableId) {
            setItemData((com.evbero.box.pkg.entity.LotteryPrizePre) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.evbero.box.pkg.entity.LotteryPrizePre ItemData) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a setItemData made during the bind from being lost,
            // because it sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemDataName = null;
        java.lang.String itemDataImageResourceResourceUrl = null;
        int itemDataQualityType = 0;
        java.lang.String itemDataAmountJavaLangString = null;
        com.evbero.box.pkg.entity.LotteryPrizePre itemData = mItemData;

        if ((dirtyFlags & 0x3L) != 0) {
                com.evbero.common.entity.CommonImageResource itemDataImageResource = null;
                // amount stays 0.0 for a null prize, and the double is turned into text with a
                // percent sign appended: 12.5 gives 12.5%, 5.0 gives 5.0%, and no prize gives
                // 0.0%.
                double itemDataAmount = 0.0;

                if (itemData != null) {
                    // read itemData.name
                    itemDataName = itemData.getName();
                    // read itemData.qualityType
                    itemDataQualityType = itemData.getQualityType();
                    // read itemData.amount
                    itemDataAmount = itemData.getAmount();
                    // read itemData.imageResource
                    itemDataImageResource = itemData.getImageResource();
                }
                // read itemData.amount + "%"
                itemDataAmountJavaLangString = (itemDataAmount) + ("%");
                // A prize without an image resource leaves the URL null, and that null is passed
                // to imageRealUrl as is.
                if (itemDataImageResource != null) {
                    // read itemData.imageResource.resourceUrl
                    itemDataImageResourceResourceUrl = itemDataImageResource.getResourceUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The four writes share the 0x3 mask with the computation above, so they always use
            // values from the same pass.
            com.evbero.common.binding.ImageViewBindAdapter.imageRealUrl(this.cardIv, itemDataImageResourceResourceUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, itemDataName);
            com.evbero.common.binding.CommonBindAdapter.bindingCardType(this.cardQualityTypeIv, itemDataQualityType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardRate, itemDataAmountJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
