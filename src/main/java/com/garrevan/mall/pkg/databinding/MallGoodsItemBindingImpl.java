/*
 * Binds one GoodsListEntity to a grid cell: a LinearLayout root holding an image view and two text
 * views, with a price TextView found by id and left to outside code. setData stores the entity,
 * sets bit 0x1 under the lock and requests a rebind. executeBindings clears the flags and follows
 * entity, then commodity image, then url, checking for null at each step. It then sends the url to
 * ratioImageUrl and the name and subtitle to the text views.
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
 * Binding for mall_goods_item: one goods of the grid; the price is set in code.
 */
public class MallGoodsItemBindingImpl extends MallGoodsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The price view is the only view found by id. Slot 4 follows the root and the three
        // tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.mall_tv_price, 4);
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

    public MallGoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, image, two texts, then the price view at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MallGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass runs with null data, so the url and both texts go out as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x2, which the 0x3 mask in executeBindings accepts,
                // so all three views are refreshed.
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
        if (BR.data == variableId) {
            setData((com.garrevan.mall.pkg.entity.goods.GoodsListEntity) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than BR.data returns false. A value of the wrong type throws at the
            // cast.
            return variableSet;
    }

    public void setData(@Nullable com.garrevan.mall.pkg.entity.goods.GoodsListEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // GoodsListEntity is not observed, so edits to its fields show only after setData is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step keeps a bit raised by setData during
            // the pass for the next pass.
            mDirtyFlags = 0;
        }
        com.garrevan.mall.pkg.entity.goods.GoodsListEntity data = mData;
        java.lang.String dataImageUrl = null;
        java.lang.String dataCommodityName = null;
        java.lang.String dataSubTitle = null;
        if (data != null) {
            // Checks the image object first, so an entity with no picture leaves the url null
            // instead of throwing. getCommodityImage is called twice, so it has to return the same
            // non-null object on the second call.
            if (data.getCommodityImage() != null) {
                // read data.commodityImage.resourceUrl
                dataImageUrl = data.getCommodityImage().getResourceUrl();
            }
            dataCommodityName = data.getCommodityName();
            dataSubTitle = data.getSubTitle();
        }
        // setData (0x1) or invalidateAll (0x2) each pass the 0x3 test, and either one rewrites the
        // image and both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes only the url. Width, height and the other arguments are null, whereas the
            // detail picture binding passes the resource's width and height.
            com.evbero.common.binding.ImageViewBindAdapter.ratioImageUrl(this.mboundView1, dataImageUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCommodityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
