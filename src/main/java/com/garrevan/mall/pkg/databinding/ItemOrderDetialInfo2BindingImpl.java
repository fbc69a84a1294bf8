/*
 * Turns an OrderEntity into four labelled text lines: order number, creation time, an optional
 * second title line and freight. setData stores the order, sets bit 0x1 and schedules a rebind.
 * invalidateAll replaces the flags with 0x2. executeBindings takes and clears the flags under the
 * lock, builds all four strings from the current order and writes them when either bit is set.
 * itemOrderKey1 is found by id and passed to the base class, and nothing here writes to it.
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
 * Binding for item_order_detial_info_2: order number (copy), creation time, pay or order time and freight.
 */
public class ItemOrderDetialInfo2BindingImpl extends ItemOrderDetialInfo2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This view has an id but no binding tag, so mapBindings places it at index 5 through this
        // table.
        sViewsWithIds.put(R.id.item_order_key_1, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ItemOrderDetialInfo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 6: root at 0, the four text lines at 1 to 4, the exposed view at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetialInfo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        // Each marker tag is cleared once mapBindings has found its view.
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first pass; with no order, all four lines get null text.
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
        // Listeners hear of the change now; the texts change in the scheduled pass.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside OrderEntity are not observed, so edits to the order need another setData.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Same lock as the setters, so a concurrent setData leaves its flag for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrevan.mall.pkg.entity.OrderEntity data = mData;
        java.lang.String orderNoText = null;
        java.lang.String createText = null;
        java.lang.String tag2Text = null;
        java.lang.String freightText = null;
        if (data != null) {
            // Each line is a fixed label ending in a full-width colon followed by the value, so
            // order number A1 shows as the label then A1.
            orderNoText = "订单编号：" + data.getOrderNo();
            createText = "创建时间：" + data.getCreateTime();
            // read data.tag2Title() and data.content2Title()
            tag2Text = data.getTag2Title().isEmpty() ? null : data.getTag2Title() + "：" + data.getContent2Title();
            // The label ends in the ￥ sign, so a freight price of 8 shows as the label then 8.
            freightText = "运费：￥" + data.getFreightPrice();
        }
        // Either bit rewrites all four lines together, never just one.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, createText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tag2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, freightText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
