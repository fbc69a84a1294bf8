/*
 * Shows the attribute type name of a CommoditySpec in the root text view. setData, or setVariable
 * with BR.data, stores the spec, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags, reads the name from the current spec and writes
 * it to the text view when either bit is set. The spec is not registered for change callbacks, so
 * later edits inside it appear only after setData or invalidateAll is called again.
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
 * Binding for goods_detail_sku_head_item: the name of one spec.
 */
public class GoodsDetailSkuHeadItemBindingImpl extends GoodsDetailSkuHeadItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the root text view is the only view and needs no lookup by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;

    public GoodsDetailSkuHeadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot, which holds the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GoodsDetailSkuHeadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the spec is read but never registered.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It is separate from setData's 0x1, and both fall
                // inside the 0x3 mask.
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
        // Any other id returns false, so a caller can tell that the variable was not accepted.
        if (BR.data == variableId) {
            setData((com.garrevan.mall.pkg.entity.goods.CommoditySpec) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.garrevan.mall.pkg.entity.goods.CommoditySpec Data) {
        this.mData = Data;
        synchronized(this) {
            // Set under the lock because executeBindings may be reading and clearing the flags at
            // the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners on this binding are told of the new data before the rebind is
        // scheduled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrevan.mall.pkg.entity.goods.CommoditySpec data = mData;
        java.lang.String dataAttributeTypeName = null;
        // A null spec leaves the name null, so the text view is set to empty text.
        if (data != null) {
            dataAttributeTypeName = data.getAttributeTypeName();
        }
        // Example: after setData alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is
        // written; with flags of 0 the write is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataAttributeTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
