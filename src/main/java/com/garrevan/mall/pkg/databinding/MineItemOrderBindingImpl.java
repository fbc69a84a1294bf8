/*
 * Concrete binding for an order row that writes the order's item count and commodity name, and an
 * image URL, into the row's views. The two setters set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, and only the views tied to the set bits are written.
 * Neither variable is observed for changes, so edits inside an OrderEntity show only after
 * setOrderinfo is called again or the binding is invalidated.
 */
package com.garrevan.mall.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrevan.mall.pkg.BR;
import com.garrevan.mall.pkg.R;

public class MineItemOrderBindingImpl extends MineItemOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // State, price and the two buttons have ids but no expressions, so they take slots 4 to 7
        // through this map.
        sViewsWithIds.put(R.id.item_order_state, 4);
        sViewsWithIds.put(R.id.item_order_price, 5);
        sViewsWithIds.put(R.id.item_order_pay_imme, 6);
        sViewsWithIds.put(R.id.item_order_see_logistics, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, image, title and count at 1 to 3, and the four id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MineItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because OrderEntity and String are read as plain values and no
        // observable is registered.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tags of the views that carry expressions, now that mapBindings has
        // found them.
        this.itemOrderCount.setTag(null);
        this.itemOrderIv.setTag(null);
        this.itemOrderTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "everything" bit; it is inside both masks 0x5 and 0x6, so a full pass
                // writes all three views.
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
        // Any variable id other than orderinfo or imageurl returns false and changes nothing.
        if (BR.orderinfo == variableId) {
            setOrderinfo((com.garrevan.mall.pkg.entity.OrderEntity) variable);
        }
        else if (BR.imageurl == variableId) {
            setImageurl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderinfo(@Nullable com.garrevan.mall.pkg.entity.OrderEntity Orderinfo) {
        this.mOrderinfo = Orderinfo;
        synchronized(this) {
            // Marks only the order bit, so the image is not reloaded when just the order changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderinfo);
        super.requestRebind();
    }
    public void setImageurl(@Nullable java.lang.String Imageurl) {
        this.mImageurl = Imageurl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageurl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; a setter called during the pass sets new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrevan.mall.pkg.entity.OrderEntity orderinfo = mOrderinfo;
        java.lang.CharSequence orderinfoTotalNum = null;
        java.lang.String imageurl = mImageurl;
        java.lang.String orderinfoCommodityName = null;
        java.lang.String stringXOrderinfoCommodityName = null;
        java.lang.String orderinfoTotalNumToString = null;

        // 0x5 = full or orderinfo; for example totalNum 3 and name "Cup" produce "x3" and "Cup".
        if ((dirtyFlags & 0x5L) != 0) {



                // A null order leaves the count and name null; string concatenation then turns the
                // count text into "xnull".
                if (orderinfo != null) {
                    // read orderinfo.totalNum
                    orderinfoTotalNum = orderinfo.getTotalNum();
                    // read orderinfo.commodityName
                    orderinfoCommodityName = orderinfo.getCommodityName();
                }


                // read orderinfo.totalNum.toString()
                orderinfoTotalNumToString = (orderinfoTotalNum) != null ? (orderinfoTotalNum).toString() : null;


                // read ("x") + (orderinfo.totalNum.toString())
                stringXOrderinfoCommodityName = ("x") + (orderinfoTotalNumToString);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The local is named after the commodity name but holds the "x" + count text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrderCount, stringXOrderinfoCommodityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrderTitle, orderinfoCommodityName);
        }
        // 0x6 = full or imageurl, so the image is reloaded only for a new URL or a full bind.
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the URL and the value 10 as a float; the other optional arguments are null.
            com.evbero.common.binding.ImageViewBindAdapter.ratioImageUrl(this.itemOrderIv, imageurl, (float) 10, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): orderinfo
        flag 1 (0x2L): imageurl
        flag 2 (0x4L): null
    flag mapping end*/
}
