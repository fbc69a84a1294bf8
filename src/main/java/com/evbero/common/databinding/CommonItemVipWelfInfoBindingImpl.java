/*
 * Shows one VipWelfare entry as a logo, a title and a content text. setData stores the object,
 * sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the
 * lock, reads the abbreviation, title and logo URL from the data, and writes them to the three
 * views. With null data all three values stay null and are passed to the views as null.
 */
package com.evbero.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.entity.VipWelfare;

public class CommonItemVipWelfInfoBindingImpl extends CommonItemVipWelfInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is mapped by resource id, so mapBindings places every view from the layout
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommonItemVipWelfInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the logo at 1, the title at 2 and the content text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonItemVipWelfInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.itemContent.setTag(null);
        this.itemIv.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It falls within the 0x3 mask tested in
                // executeBindings, so the constructor's call produces one complete first pass even
                // before setData is called.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false and the argument is ignored.
        if (com.evbero.common.BR.data == variableId) {
            setData((VipWelfare) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets data.
     *
     * @param Data the data
     */
    public void setData(@Nullable VipWelfare Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a full invalidation that is already pending instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evbero.common.BR.data);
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
            // Snapshotting and clearing under the lock means a setData arriving during binding
            // schedules another pass rather than being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbero.common.entity.VipWelfare data = mData;
        java.lang.String dataAbbreviation = null;
        java.lang.String dataGetTitle = null;
        java.lang.String dataGetLogoUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.getAbbreviation
                    dataAbbreviation = data.getAbbreviation();
                    // read data.getTitle
                    dataGetTitle = data.getTitle();
                    // read data.getLogoUrl
                    dataGetLogoUrl = data.getLogoUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemContent, dataAbbreviation);
            // The logo URL goes to circleImageUrl with null for both extra arguments; a null URL
            // is passed through unchanged.
            com.evbero.common.binding.ImageViewBindAdapter.circleImageUrl(this.itemIv, dataGetLogoUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, dataGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
