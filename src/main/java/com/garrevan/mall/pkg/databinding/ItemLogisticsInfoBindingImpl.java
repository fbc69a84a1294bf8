/*
 * Binds one logistics row: a LogisticsContent supplies its context, time and status strings to
 * three text views inside a ConstraintLayout root. The public constructor lets mapBindings collect
 * the layout's views into a seven-slot array, the private one hands them to the base class, and
 * invalidateAll schedules the first bind. setData or setVariable stores the value and marks a
 * dirty bit. Later, executeBindings reads and clears the bits under the lock and pushes the
 * strings into the views.
 */
package com.garrevan.mall.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrevan.mall.pkg.BR;
import com.garrevan.mall.pkg.R;

public class ItemLogisticsInfoBindingImpl extends ItemLogisticsInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 hold views found by id rather than by a binding tag; they go to the base
        // class but executeBindings never writes them.
        sViewsWithIds.put(R.id.item_iv, 4);
        sViewsWithIds.put(R.id.item_line_color1, 5);
        sViewsWithIds.put(R.id.item_line_color2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLogisticsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 to 3 hold the root and the three text
        // views, and slots 4 to 6 hold the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLogisticsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding registers, so onFieldChange is
        // never driven here.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate the view.
        this.itemLogisticesContent.setTag(null);
        this.itemLogisticesTime.setTag(null);
        this.itemStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with everything out of date, so the first pass shows the current data even if
        // setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; plain assignment is enough because the 0x3 mask
                // in executeBindings covers both bits.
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
        // Only BR.data is known here. Other ids return false so the caller can tell the variable
        // is not part of this layout, and a value of another type fails the cast.
        if (BR.data == variableId) {
            setData((com.garrevan.mall.pkg.entity.LogisticsContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.garrevan.mall.pkg.entity.LogisticsContent Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: after setData the pending flags are 0x1, and 0x1 & 0x3 is nonzero, so all
            // three views are rewritten on the next pass.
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
            // Copying and clearing under the lock means a setData that arrives mid-bind sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DataContext = null;
        java.lang.String DataStatus = null;
        java.lang.String DataTime = null;
        com.garrevan.mall.pkg.entity.LogisticsContent Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {


                // With null data all three strings stay null, and the views are set to null text.
                if (Data != null) {
                    // read Data.context
                    DataContext = Data.getContext();
                    // read Data.status
                    DataStatus = Data.getStatus();
                    // read Data.time
                    DataTime = Data.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLogisticesContent, DataContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLogisticesTime, DataTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStatus, DataStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
