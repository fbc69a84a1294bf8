/*
 * Shows an order's price description and price amount above a goods list that other code fills.
 * setData stores the order, sets bit 0x1 and schedules a rebind. invalidateAll replaces the flags
 * with 0x2. executeBindings takes and clears the flags under the lock, and when either bit is set
 * it writes the description as plain text and passes the amount to
 * FormatExtKt.getMallSalePriceAdapter. The RecyclerView is found by id, handed to the base class
 * and left alone here.
 */
package com.garrevan.mall.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrevan.mall.pkg.BR;
import com.garrevan.mall.pkg.R;

/**
 * Binding for item_order_good_info: the goods of the order (list set in code) and its total.
 */
public class ItemOrderGoodInfoBindingImpl extends ItemOrderGoodInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no binding tag, so mapBindings places it at index 3
        // through this table.
        sViewsWithIds.put(R.id.good_recycler, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemOrderGoodInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 4: root at 0, description at 1, amount at 2, RecyclerView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOrderGoodInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        // Marker tags are cleared once mapBindings has found the views.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass; with no order, both texts are set from null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, so the all-ones start value becomes one bit inside the 0x3
                // mask.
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
        // Any id other than data returns false; a wrong non-null type fails at the cast.
        if (BR.data == variableId) {
            setData((com.garrevan.mall.pkg.entity.OrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.garrevan.mall.pkg.entity.OrderEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told immediately; the views change only in the scheduled pass.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside OrderEntity are not observed, so changed totals need another setData.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Same lock as the setters, so a concurrent setData keeps its flag for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrevan.mall.pkg.entity.OrderEntity data = mData;
        java.lang.String dataShowPriceDes = null;
        java.lang.String dataShowPriceAmount = null;
        if (data != null) {
            // read data.showPriceDes()
            dataShowPriceDes = data.getShowPriceDes();
            // read data.showPriceAmount()
            dataShowPriceAmount = data.getShowPriceAmount();
        }
        // Either bit rewrites both views together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataShowPriceDes);
            // The amount goes to the shared formatter with the fixed arguments 14, 20 and false,
            // not through plain setText.
            com.evbero.common.ext.FormatExtKt.getMallSalePriceAdapter(this.mboundView2, dataShowPriceAmount, 14, 20, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
