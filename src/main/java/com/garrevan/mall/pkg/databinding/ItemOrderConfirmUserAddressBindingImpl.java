/*
 * Fills the receiver line and the address line of an order item from an AddressEntity. setData
 * stores the entity, sets dirty bit 0x1 and asks for a rebind. invalidateAll replaces the flags
 * with 0x2. executeBindings takes and clears the flags under the object lock, and when either bit
 * is set it rewrites both texts. The constructor locates the three views with mapBindings, clears
 * their marker tags and invalidates once, so the first pass always runs.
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
 * Binds the chosen AddressEntity to the receiver line and the address line.
 */
public class ItemOrderConfirmUserAddressBindingImpl extends ItemOrderConfirmUserAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three slots of the bindings array are filled from
        // binding tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrderConfirmUserAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array. Index 0 is the root LinearLayout, and indexes 1 and
        // 2 are the text views passed up to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrderConfirmUserAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.itemOrderAddressDetial.setTag(null);
        this.itemOrderNamePhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass writes the texts even if setData is never called; with
        // null data both views get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: this drops the all-ones start value and any pending 0x1,
                // leaving one bit that still passes the 0x3 test.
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
        // Only the data id is handled; any other id returns false and changes nothing. A non-null
        // value of another type throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.evbero.mine.export.entity.AddressEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evbero.mine.export.entity.AddressEntity Data) {
        // Stored before the flag is raised, so a pass that sees the flag also sees this value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners first, then only schedules executeBindings; several setData
        // calls before the pass lead to one rewrite.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the AddressEntity do not refresh the
        // views until setData runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the same lock as the setters, so a setData during the pass leaves a
        // fresh flag for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbero.mine.export.entity.AddressEntity data = mData;
        java.lang.String namePhone = null;
        java.lang.String addressText = null;
        if (data != null) {
            // Name and mobile are joined by two spaces, e.g. "name" and "123" give "name  123".
            // The four address parts are joined with no separator.
            namePhone = data.getReceiptName() + "  " + data.getReceiptMobileNumber();
            addressText = data.getProvinceName() + data.getCityName() + data.getAreaName() + data.getAddressDetail();
        }
        // 0x3 covers both bits, so either a new entity or a full invalidation rewrites both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrderNamePhone, namePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrderAddressDetial, addressText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
