/*
 * Shows the receiver, phone and address of an OrderEntity in two text views. setData stores the
 * entity and sets dirty bit 0x1, invalidateAll sets 0x2, and both request a rebind.
 * executeBindings takes and clears the bits under the lock and reads the entity's
 * OrderAddressInfo. It builds both texts only when that address info is non-null, then writes them
 * whenever either bit was set.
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
 * Binding for item_order_user_address: receiver, phone and address of the order.
 */
public class ItemOrderUserAddressBindingImpl extends ItemOrderUserAddressBinding {

    /**
     * No includes and no id-only views, so all three views are found by binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemOrderUserAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: the root LinearLayout at index 0 and two text views at indices 1 and
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrderUserAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields and no named views are passed to the base class.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called after the views are assigned, so the first pass fills both texts, which are null
        // with no data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x2, which the 0x3 mask still
                // matches.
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
        // Only BR.data is handled; other ids return false, and a value of another type fails in
        // the cast.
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
        // Listeners are told first, then a rebind is scheduled; the views change later.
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
            // The bits are read and cleared in one locked step, so a concurrent setData sets a new
            // bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrevan.mall.pkg.entity.OrderEntity data = mData;
        java.lang.String namePhone = null;
        java.lang.String addressText = null;
        com.garrevan.mall.pkg.entity.OrderAddressInfo dataOrderAddressInfo = null;
        if (data != null) {
            // read data.orderAddressInfo
            dataOrderAddressInfo = data.getOrderAddressInfo();
        }
        // A null entity and an entity without address info both leave both texts null.
        if (dataOrderAddressInfo != null) {
            // With name "N" and phone "M", the text is "N  M", with two spaces.
            namePhone = dataOrderAddressInfo.getReceiptName() + "  " + dataOrderAddressInfo.getMobileNumber();
            // The four parts are joined with no separator: province "P", city "C", area "A" and
            // detail "D" give "PCAD".
            addressText = dataOrderAddressInfo.getProvinceName() + dataOrderAddressInfo.getCityName() + dataOrderAddressInfo.getAreaName() + dataOrderAddressInfo.getAddressDetail();
        }
        // Bit 0x1 from setData or bit 0x2 from invalidateAll is enough to rewrite both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, namePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, addressText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
