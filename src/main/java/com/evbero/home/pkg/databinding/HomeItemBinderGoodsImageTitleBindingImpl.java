/*
 * Shows one String in the title TextView and gives that TextView a gray rounded background. The
 * text is set when setData or invalidateAll marked a change. The background is set only on a full
 * invalidation, because nothing it uses can change. executeBindings snapshots and clears the dirty
 * flags under the lock before touching views.
 */
package com.evbero.home.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbero.common.binding.CommonViewBindAdapter;
import com.evbero.home.pkg.BR;
import com.evbero.home.pkg.R;

public class HomeItemBinderGoodsImageTitleBindingImpl extends HomeItemBinderGoodsImageTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bit 0x1 is a new string and 0x2 a full invalidation; -1 holds only until the constructor's
     * invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public HomeItemBinderGoodsImageTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the FrameLayout root at index 0 and the TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeItemBinderGoodsImageTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(@Nullable String _data) {
        this.mData = _data;
        synchronized(this) {
            // Only the data bit is added, so the next pass rewrites the text but leaves the
            // background as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setData((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String data = mData;

        // Example: after setData("Size") the flags are 0x1, which matches 0x3, so the text is
        // written. 0x1 does not match 0x2, so the background is skipped. A null string is passed
        // to the adapter as null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, data);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            CommonViewBindAdapter.viewBackground(this.mboundView1, "10,10,0,0", getColorFromResource(mboundView1, R.color.common_gray_33), false, null, 0.0f, 0, 0);
        }
    }
}
