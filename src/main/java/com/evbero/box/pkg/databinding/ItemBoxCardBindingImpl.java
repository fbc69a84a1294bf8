/*
 * Concrete binding that draws one FetterCard into the five card views. setItemData stores the card
 * and sets bit 0x1, and invalidateAll sets bit 0x2. When either bit is pending, executeBindings
 * recomputes every value from the card and writes all five views in one pass. No field is
 * observed, so a change made inside a FetterCard after it was set appears only after setItemData
 * or invalidateAll is called again.
 */
package com.evbero.box.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.box.pkg.BR;

/**
 * Binds one owned card: the owned picture or the locked back, quality, name, "new" mark and count.
 */
public class ItemBoxCardBindingImpl extends ItemBoxCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; mapBindings locates each of the six views by its binding
        // tag, and the constructor clears those tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBoxCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBoxCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 is the picture, 2 the quality icon, 3
        // the name, 4 the new mark and 5 the count, while the quality icon is passed as the last
        // argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.cardIv.setTag(null);
        this.cardName.setTag(null);
        this.cardNew.setTag(null);
        this.cardNum.setTag(null);
        this.cardQualityTypeIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, so a full invalidation redraws everything even
                // when no card has been set.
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
        // Only BR.itemData is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((com.evbero.box.pkg.entity.FetterCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.evbero.box.pkg.entity.FetterCard ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered by this binding, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setItemData arriving mid-bind sets
            // a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataName = null;
        java.lang.String cardIvImageUrl = null;
        // Defaults for a null card: quality 0, both flags false, and name and picture URL null.
        int androidxDatabindingViewDataBindingSafeUnboxItemDataQualityType = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDataHaveFlag = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDataNewFlag = false;
        java.lang.String javaLangStringXItemDataHaveCardNumber = null;
        com.evbero.box.pkg.entity.FetterCard itemData = mItemData;

        if ((dirtyFlags & 0x3L) != 0) {
                com.evbero.common.entity.CommonImageResource itemDataHaveSmallImageResource = null;
                com.evbero.common.entity.CommonImageResource itemDataSmallImageResource = null;
                java.lang.Integer itemDataHaveCardNumber = null;

                if (itemData != null) {
                    // read itemData.name
                    itemDataName = itemData.getName();
                    // read itemData.qualityType
                    androidxDatabindingViewDataBindingSafeUnboxItemDataQualityType = androidx.databinding.ViewDataBinding.safeUnbox(itemData.getQualityType());
                    // read itemData.haveFlag
                    androidxDatabindingViewDataBindingSafeUnboxItemDataHaveFlag = androidx.databinding.ViewDataBinding.safeUnbox(itemData.getHaveFlag());
                    // read itemData.newFlag
                    androidxDatabindingViewDataBindingSafeUnboxItemDataNewFlag = androidx.databinding.ViewDataBinding.safeUnbox(itemData.getNewFlag());
                    // haveCardNumber stays boxed here and is unboxed only for the count text
                    // below: 3 gives x3, and a null count or null card gives x0.
                    itemDataHaveCardNumber = itemData.getHaveCardNumber();
                    itemDataHaveSmallImageResource = itemData.getHaveSmallImageResource();
                    itemDataSmallImageResource = itemData.getSmallImageResource();
                }
                // read "x" + itemData.haveCardNumber
                javaLangStringXItemDataHaveCardNumber = ("x") + (androidx.databinding.ViewDataBinding.safeUnbox(itemDataHaveCardNumber));

                // read itemData.haveFlag ? itemData.haveSmallImageResource.resourceUrl : itemData.smallImageResource.resourceUrl
                if (androidxDatabindingViewDataBindingSafeUnboxItemDataHaveFlag) {
                    // When haveFlag is true, the picture comes from haveSmallImageResource,
                    // otherwise from smallImageResource; a missing resource object gives a null
                    // URL for imageRealUrl.
                    cardIvImageUrl = itemDataHaveSmallImageResource != null ? itemDataHaveSmallImageResource.getResourceUrl() : null;
                }
                else {
                    cardIvImageUrl = itemDataSmallImageResource != null ? itemDataSmallImageResource.getResourceUrl() : null;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All six adapter calls share one mask, so a card change rewrites every view rather
            // than only those whose values differ.
            com.evbero.common.binding.ImageViewBindAdapter.imageRealUrl(this.cardIv, cardIvImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, itemDataName);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.cardNew, androidxDatabindingViewDataBindingSafeUnboxItemDataNewFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNum, javaLangStringXItemDataHaveCardNumber);
            // cardNum receives both its x-count text and a visibility driven by haveFlag, while
            // cardNew's visibility follows newFlag.
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.cardNum, androidxDatabindingViewDataBindingSafeUnboxItemDataHaveFlag);
            com.evbero.common.binding.CommonBindAdapter.bindingCardType(this.cardQualityTypeIv, androidxDatabindingViewDataBindingSafeUnboxItemDataQualityType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
