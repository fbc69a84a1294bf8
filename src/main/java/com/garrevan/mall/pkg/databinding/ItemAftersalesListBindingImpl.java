/*
 * Fills an after-sales row from two variables: the image string drives the picture view, and the
 * CommodityInfo supplies the name and SKU text views. setImage and setData each set their own
 * dirty bit, 0x1 and 0x2, and request a rebind, while invalidateAll sets 0x4. executeBindings
 * clears the flags under the lock, reads both variables and, when any of the three bits is set,
 * rewrites the image and both texts together. The four views with ids are only looked up and
 * passed to the parent's public fields; no expression changes them.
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
 * Binding for item_aftersales_list: one after-sales record with its goods and buttons.
 */
public class ItemAftersalesListBindingImpl extends ItemAftersalesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views with ids take slots 4 to 7, after the root and the three bound views at 0 to
        // 3. That gives the array size of 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_order_count, 4);
        sViewsWithIds.put(R.id.item_order_pay_price, 5);
        sViewsWithIds.put(R.id.item_order_see_logistics, 6);
        sViewsWithIds.put(R.id.item_order_pay_imme, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemAftersalesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAftersalesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent constructor: count (slot 4), pay button (7), price (5),
        // logistics button (6). Zero observed fields, because neither variable is registered.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 to 3 are bound views without ids. Their layout tags are cleared once they have
        // been found.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. With setImage's 0x1 and setData's 0x2 it makes up
                // the 0x7 mask checked in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Image is checked first, then data. Any other id changes neither variable and returns
        // false.
        if (BR.image == variableId) {
            setImage((java.lang.String) variable);
        }
        else if (BR.data == variableId) {
            setData((com.garrevan.mall.pkg.entity.CommodityInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable java.lang.String Image) {
        this.mImage = Image;
        synchronized(this) {
            // The bit is set under the lock so that it cannot be lost while executeBindings clears
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    public void setData(@Nullable com.garrevan.mall.pkg.entity.CommodityInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The data property is announced to listeners before the rebind is scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed, so changes inside the CommodityInfo appear only after
        // setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String image = mImage;
        com.garrevan.mall.pkg.entity.CommodityInfo data = mData;
        java.lang.String dataCommodityName = null;
        java.lang.String dataSkuNameList = null;
        // A null data gives a null name and SKU list, so both text views become empty while the
        // image is still applied.
        if (data != null) {
            dataCommodityName = data.getCommodityName();
            dataSkuNameList = data.getSkuNameList();
        }
        // Example: setImage alone leaves the flags at 0x1, and 0x1 & 0x7 is nonzero, so the image,
        // name and SKU views are all rewritten, not only the image.
        if ((dirtyFlags & 0x7L) != 0) {
            // The image string goes to a shared adapter together with fixed extra arguments; a
            // null image is passed on unchanged.
            com.evbero.common.binding.ImageViewBindAdapter.ratioImageUrl(this.mboundView1, image, 10f, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCommodityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataSkuNameList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
