/*
 * Binds one cancel-reason row: the message of a ReasonContent goes to a text view and its select
 * flag goes to a radio button. All three views are tagged in the layout, so no id table is needed
 * and mapBindings fills a three-slot array. setData marks bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings, run later by the base class, reads and clears these bits under the lock and
 * writes both views when either bit is set.
 */
package com.garrevan.mall.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrevan.mall.pkg.BR;

public class ItemOrderCancelReasonBindingImpl extends ItemOrderCancelReasonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view is found through its layout tag rather than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;

    public ItemOrderCancelReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrderCancelReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed to the base class and no observable fields are counted; the views
        // live only in the private fields of this class.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and falls inside the 0x3 mask used in
                // executeBindings.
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
        // Only BR.data is accepted; any other id returns false, and a value of another type fails
        // the cast.
        if (BR.data == variableId) {
            setData((com.garrevan.mall.pkg.entity.ReasonContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.garrevan.mall.pkg.entity.ReasonContent Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: after setData the flags hold 0x1, and 0x1 & 0x3 is nonzero, so the message
            // text and the checked state are both rewritten on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Snapshot and reset under the lock, so a setData during binding sets a new bit and
            // leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DataMessage = null;
        com.garrevan.mall.pkg.entity.ReasonContent Data = mData;
        // Defaults to false, so a null ReasonContent leaves the radio button unchecked and the
        // message text null.
        boolean DataSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {


                if (Data != null) {
                    // read Data.message
                    DataMessage = Data.getMessage();
                    // read Data.select
                    DataSelect = Data.isSelect();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, DataMessage);
            // The checked state flows only from data to view; nothing here writes a click back
            // into the ReasonContent.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, DataSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
