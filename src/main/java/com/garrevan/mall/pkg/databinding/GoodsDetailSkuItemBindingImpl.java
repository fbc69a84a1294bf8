/*
 * Shows the value of one CommodityAttr in a text view inside a frame and copies the attribute's
 * selected and enable states onto that view. The attribute is registered as observed local field
 * 0. A property change on it therefore returns through onFieldChange, sets bit 0x1 and makes the
 * base schedule a rebind, just as setData does. executeBindings reads the value and both states
 * together and applies all three whenever bit 0x1 or the full-rebind bit 0x2 is set.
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
 * Binding for goods_detail_sku_item: one attribute value, selected and enabled as the data says.
 */
public class GoodsDetailSkuItemBindingImpl extends GoodsDetailSkuItemBinding {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public GoodsDetailSkuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GoodsDetailSkuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which setData fills through updateRegistration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the inner text view that receives the value and both states; the frame at slot
        // 0 receives nothing.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and, together with the data bit 0x1, forms the 0x3 mask
                // used in executeBindings.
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
        // Ids other than BR.data return false and leave the binding unchanged.
        if (BR.data == variableId) {
            setData((com.garrevan.mall.pkg.entity.goods.CommodityAttr) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.garrevan.mall.pkg.entity.goods.CommodityAttr Data) {
        // Registering before storing moves the change listener from the old attribute to the new
        // one; passing null only drops the old registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one. Other ids return false, so the base schedules no rebind
        // for them.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.garrevan.mall.pkg.entity.goods.CommodityAttr) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId is ignored, so a change to any property of the attribute marks the whole row dirty.
     * Returning true tells the base that a rebind is needed.
     */
    private boolean onChangeData(com.garrevan.mall.pkg.entity.goods.CommodityAttr Data, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrevan.mall.pkg.entity.goods.CommodityAttr data = mData;
        java.lang.String dataAttributeValue = null;
        // Defaults used when the attribute is null: no text, not selected, not enabled.
        boolean dataSelected = false;
        boolean dataEnable = false;
        if (data != null) {
            dataAttributeValue = data.getAttributeValue();
            // read data.selected and data.enable, both observed through the data
            dataSelected = data.isSelected();
            dataEnable = data.getEnable();
        }
        // The three setters always run together, so a change to selected alone also rewrites the
        // text and the enabled state.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataAttributeValue);
            this.mboundView1.setSelected(dataSelected);
            this.mboundView1.setEnabled(dataEnable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
