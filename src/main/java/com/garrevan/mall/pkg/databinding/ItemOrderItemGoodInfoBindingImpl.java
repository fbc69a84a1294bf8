/*
 * Fills one goods row of an order (picture, name, spec text, sale price and quantity) from an
 * OrderCommodityInfo. setData stores the object and sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2; both then ask for a rebind instead of writing views at once. executeBindings later takes
 * and clears the bits under the object lock and reads the entity's fields, which all stay null
 * when no data is set. If either bit was set, it writes all five views: the picture goes through
 * ratioImageUrl, the price through getMallSalePriceAdapter, and the other three texts through
 * TextViewBindingAdapter.setText.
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
 * Binding for item_order_item_good_info: one goods line of an order.
 */
public class ItemOrderItemGoodInfoBindingImpl extends ItemOrderItemGoodInfoBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views reached by id
     * alone, so mapBindings finds every view through its binding tag.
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
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public ItemOrderItemGoodInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six entries, one per tagged view, and the private constructor casts
        // indices 0 to 5 to fixed view types, so the count and the casts must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOrderItemGoodInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing each tag once its view is captured removes the binding markers from the view
        // tree; setRootTag then links the root view to this binding.
        this.itemOrderGoodIv.setTag(null);
        this.itemOrderGoodName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // This must run after every view field is assigned, so that the first pass writes all
        // views even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with bit 0x2
                // alone, which the 0x3 mask in executeBindings still catches.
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
        // Only BR.data is handled; any other id returns false so the caller knows nothing was
        // applied, and a value of the wrong type fails in the cast.
        if (BR.data == variableId) {
            setData((com.garrevan.mall.pkg.entity.OrderCommodityInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.garrevan.mall.pkg.entity.OrderCommodityInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change first; requestRebind then schedules executeBindings, so the
        // views are not updated inside this call.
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
            // The bits are read and cleared in one locked step, so a setData that runs during
            // binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrevan.mall.pkg.entity.OrderCommodityInfo data = mData;
        java.lang.String dataImageUrl = null;
        java.lang.String dataCommodityName = null;
        java.lang.String dataSkuNameList = null;
        java.lang.String dataSalePrice = null;
        java.lang.String numberText = null;
        if (data != null) {
            // Without spec image info the URL stays null, and ratioImageUrl is called with null.
            if (data.getSpecImageResourceInfo() != null) {
                // read data.specImageResourceInfo.resourceUrl
                dataImageUrl = data.getSpecImageResourceInfo().getResourceUrl();
            }
            dataCommodityName = data.getCommodityName();
            dataSkuNameList = data.getSkuNameList();
            dataSalePrice = data.getSalePrice();
            // For example, a number of 3 gives the text "x3".
            numberText = "x" + data.getNumber();
        }
        // Example: after the constructor the flags are 0x2, and setData makes them 0x3; 0x3 & 0x3
        // is nonzero, so all five views are written, each with null when data is null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.evbero.common.binding.ImageViewBindAdapter.ratioImageUrl(this.itemOrderGoodIv, dataImageUrl, 10f, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrderGoodName, dataCommodityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataSkuNameList);
            // The price is not set through setText; it goes to mboundView4 through the helper,
            // with the fixed arguments 12, 15 and false passed unchanged.
            com.evbero.common.ext.FormatExtKt.getMallSalePriceAdapter(this.mboundView4, dataSalePrice, 12, 15, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, numberText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
