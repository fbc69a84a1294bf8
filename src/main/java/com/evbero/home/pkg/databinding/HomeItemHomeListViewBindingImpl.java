/*
 * Binds a GoodsEntity to the goods row. setData stores the entity and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. When either bit is set, executeBindings clears the mask under the lock
 * and writes the entity's getAvatarDollName text into the first tagged text view. The price view
 * is handed to the parent by id and receives nothing here. Every read and write of the mask locks
 * on this object.
 */
package com.evbero.home.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.BR;
import com.evbero.home.pkg.R;

/**
 * Binds one goods entry: its name; the price is set by the adapter.
 */
public class HomeItemHomeListViewBindingImpl extends HomeItemHomeListViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The price view is located by id into slot 2; slots 0 and 1 are the root layout and the
        // name text view, located by tag.
        sViewsWithIds.put(R.id.home_item_price, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public HomeItemHomeListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, name text view and price view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeItemHomeListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 triggers a full rebind on the next pass even when no entity has
                // been set.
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
        // Any other variable id returns false; a value for data that is not a GoodsEntity fails in
        // the cast.
        if (BR.data == variableId) {
            setData((com.evbero.home.pkg.entity.goods.GoodsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evbero.home.pkg.entity.goods.GoodsEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps an already pending invalidate bit; for example 0x2 becomes 0x3 and
            // still binds only once.
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshot and reset happen together, so a setData racing with the pass marks a new
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.evbero.home.pkg.entity.goods.GoodsEntity data = mData;
        java.lang.String name = null;
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // With null data the name stays null and is written as null text.
                    name = data.getAvatarDollName();
                }
        }
        // Bits 0x1 and 0x2 both lead here; for example a mask of 0x1 gives 0x1 & 0x3 = 1, so the
        // text is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
