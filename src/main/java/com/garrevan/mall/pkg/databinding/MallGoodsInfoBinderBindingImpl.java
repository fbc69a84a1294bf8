/*
 * Maps one GoodsEntity onto four text views under a LinearLayout root, and leaves the banner and
 * the price view, both found by id, to outside code. setData stores the entity, sets bit 0x1 under
 * the lock and requests a rebind. executeBindings snapshots and clears the flags, then reads the
 * name, subtitle, shipping and security descriptions. It writes all four through
 * TextViewBindingAdapter whenever the data bit or the invalidate bit is set. Views found by tag
 * and views found by id share one array of seven slots.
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
 * Binding for mall_goods_info_binder: the goods pictures (banner set in code), price, name and notes.
 */
public class MallGoodsInfoBinderBindingImpl extends MallGoodsInfoBinderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take the slots after the root and the four tagged text views: the
        // banner goes to 5 and the price to 6, matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mall_goods_banner, 5);
        sViewsWithIds.put(R.id.mall_tv_price, 6);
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

    public MallGoodsInfoBinderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 holds the root, 1 to 4 hold the bound text views, and 5 and 6 hold the views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MallGoodsInfoBinderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two views found by id go to the base class, which makes them public fields. The
        // views driven by the binding stay private here.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.TextView) bindings[6]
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
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs a first pass even without setData, which writes null to all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, and inside the 0x3 mask it forces all four texts to
                // be rewritten.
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
            setData((com.garrevan.mall.pkg.entity.goods.GoodsEntity) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id but BR.data. A value that is not a GoodsEntity throws at
            // the cast.
            return variableSet;
    }

    public void setData(@Nullable com.garrevan.mall.pkg.entity.goods.GoodsEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // GoodsEntity is not observed. Changing its fields after setData leaves the views stale
        // until setData is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together keeps a setter bit raised during the pass for
            // the next one.
            mDirtyFlags = 0;
        }
        com.garrevan.mall.pkg.entity.goods.GoodsEntity data = mData;
        java.lang.String dataCommodityName = null;
        java.lang.String dataSubTitle = null;
        java.lang.String dataShippingDescription = null;
        java.lang.String dataSecurityDescription = null;
        // With a null entity all four strings stay null and are still written, so each text view
        // receives null.
        if (data != null) {
            dataCommodityName = data.getCommodityName();
            dataSubTitle = data.getSubTitle();
            dataShippingDescription = data.getShippingDescription();
            dataSecurityDescription = data.getSecurityDescription();
        }
        // The four texts are written together. For example, setData alone gives 0x1 and
        // invalidateAll alone gives 0x2; both pass the 0x3 test and rewrite every text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCommodityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataShippingDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSecurityDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
