/*
 * Shows one VipCommoditData as a selectable entry: name, price, shown price, discount label and
 * checked state. The constructor finds all seven views by their layout tags, clears the tags and
 * marks the binding dirty. setData stores the item and sets a dirty bit. executeBindings reads the
 * item once and pushes values to the views, calling helpers in com.evbero.common for visibility
 * and price text. mDirtyFlags, guarded by the binding's lock, is the only state shared between
 * these calls.
 */
package com.evbero.mine.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evbero.mine.pkg.BR;

public class ItemVipOpenTypeBindingImpl extends ItemVipOpenTypeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because every view is located through its binding tag and none by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * View in slot 5, whose visibility follows discountVisible. It has no field in the base class,
     * so it is kept here.
     */
    @NonNull
    private final com.lihang.ShadowLayout shadowLayout;

    public ItemVipOpenTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, itemVipSelect 1, itemVipType 2, itemVipPrice 3, itemVipOldPrice 4,
        // shadowLayout 5, itemVipDiscount 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVipOpenTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate each view, including the two views held only
        // in this subclass.
        this.itemVipDiscount.setTag(null);
        this.itemVipOldPrice.setTag(null);
        this.itemVipPrice.setTag(null);
        this.itemVipSelect.setTag(null);
        this.itemVipType.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shadowLayout = (com.lihang.ShadowLayout) bindings[5];
        this.shadowLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame is bound even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone. It falls inside the 0x3 mask, so a full rebind follows.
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
        // data is the only variable this layout declares; any other id returns false. A value of
        // another type fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.evbero.mine.pkg.entity.VipCommoditData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evbero.mine.pkg.entity.VipCommoditData Data) {
        // The field is stored before the dirty bit, so the rebind reads the new item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags atomically lets a setData that arrives during binding
            // schedule its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataDiscountVisible = false;
        java.lang.String dataShowPrice = null;
        java.lang.String dataDiscountText = null;
        java.lang.String dataName = null;
        boolean dataSelect = false;
        java.lang.String dataDiscountTextDataStringValue = null;
        java.lang.String dataPrice = null;
        com.evbero.mine.pkg.entity.VipCommoditData data = mData;

        // For example, discountText "8.5" becomes "8.5折". A null text becomes "null折" through Java
        // concatenation.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the strings stay null and both booleans stay false. The select
                // mark is then unchecked and false is passed to bindVisibility.
                if (data != null) {
                    // read data.showPrice
                    dataShowPrice = data.getShowPrice();
                    // read data.discountText
                    dataDiscountText = data.getDiscountText();
                    // read data.discountVisible
                    dataDiscountVisible = data.getDiscountVisible();
                    // read data.name
                    dataName = data.getName();
                    // read data.price
                    dataPrice = data.getPrice();
                    // read data.select
                    dataSelect = data.getSelect();
                }


                // read (data.discountText) + ("折")
                dataDiscountTextDataStringValue = (dataDiscountText) + ("折");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemVipDiscount, dataDiscountTextDataStringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemVipOldPrice, dataShowPrice);
            // The same discountVisible value drives both itemVipOldPrice and shadowLayout, so the
            // two views switch together.
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.itemVipOldPrice, dataDiscountVisible);
            // The price string goes to FormatExtKt.getMallSalePriceAdapter with the fixed
            // arguments 14, 25 and true. How they are used is up to that helper.
            com.evbero.common.ext.FormatExtKt.getMallSalePriceAdapter(this.itemVipPrice, dataPrice, 14, 25, true);
            // Checked state is set directly on the view, with no binding adapter.
            this.itemVipSelect.setChecked(dataSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemVipType, dataName);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.shadowLayout, dataDiscountVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
