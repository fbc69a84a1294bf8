/*
 * Concrete customer-service binding that copies a CustomerEntity's avatar, name, content and QR
 * code into four views. setData stores the entity, sets dirty bit 0x2 and requests a rebind.
 * executeBindings later takes the flags under the lock, reads the entity's getters and pushes the
 * values through binding adapters, then flushes the included title binding. In mDirtyFlags, bit
 * 0x1 tracks the title, 0x2 the data variable and 0x4 a full invalidation.
 */
package com.garrevan.mall.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrevan.mall.pkg.BR;
import com.garrevan.mall.pkg.entity.CustomerEntity;
import com.evbero.common.R;

public class ActivityCustomerserviceBindingImpl extends ActivityCustomerserviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 to 4 the bound views without ids, 5 the included title, and
        // 6 to 8 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"_common_title_back"},
            new int[] {5},
            new int[] {R.layout._common_title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garrevan.mall.pkg.R.id.constraintLayout, 6);
        sViewsWithIds.put(com.garrevan.mall.pkg.R.id.goods_v_bg, 7);
        sViewsWithIds.put(com.garrevan.mall.pkg.R.id.goods_tv_buy, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ActivityCustomerserviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerserviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the avatar image tvCsIcon, 3 the QR image ivErcode and 4 the description; slot
        // 2, the name text, has no parent field and is kept as mboundView2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.evbero.common.databinding.CommonTitleBackBinding) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.includedTitle);
        this.ivErcode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCsIcon.setTag(null);
        this.tvDes.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass fills every view even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here too.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is recognised; other ids return false and store nothing.
        if (BR.data == variableId) {
            setData((com.garrevan.mall.pkg.entity.CustomerEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable CustomerEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 lets executeBindings pass its 0x6 mask and refresh the four views.
            mDirtyFlags |= 0x2L;
        }
        // Tells any listeners on this binding that the data property changed.
        notifyPropertyChanged(BR.data);
        // The rebind is scheduled, not run here; the views change only when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitle((com.evbero.common.databinding.CommonTitleBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitle(com.evbero.common.databinding.CommonTitleBackBinding IncludedTitle, int fieldId) {
        // Only a whole-object change (BR._all) of the title sets bit 0x1. Bit 0x1 alone falls
        // outside the 0x6 mask, so the four views are not rebound for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock means a setData that arrives during
            // binding sets a fresh bit and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrevan.mall.pkg.entity.CustomerEntity data = mData;
        java.lang.String dataQrCodeUrl = null;
        java.lang.String dataAvatarUrl = null;
        java.lang.String dataContent = null;
        java.lang.String dataName = null;

        // bit 0x2 marks a changed data variable, bit 0x4 a full invalidation
        if ((dirtyFlags & 0x6L) != 0) {



                // With data null, all four strings stay null, so the views are bound with null
                // rather than skipped.
                if (data != null) {
                    // read data.avatarUrl
                    dataAvatarUrl = data.getAvatarUrl();
                    // read data.qrCodeUrl
                    dataQrCodeUrl = data.getQrCodeUrl();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.name
                    dataName = data.getName();
                }
        }
        // Example: setData leaves 0x2, and 0x2 & 0x6 = 2, so the views update. A title change
        // leaves 0x1, and 0x1 & 0x6 = 0, so only the included title is flushed.
        if ((dirtyFlags & 0x6L) != 0) {

            com.evbero.common.binding.ImageViewBindAdapter.ratioImageUrl(this.ivErcode, dataQrCodeUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            com.evbero.common.binding.ImageViewBindAdapter.ratioImageUrl(this.tvCsIcon, dataAvatarUrl, (float) 10, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, dataContent);
        }
        // Runs after the four views, so the included title binds in the same pass.
        executeBindingsOn(includedTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
