/*
 * Pushes the hint string into tvHint and the progress value into pbProgress. setHint marks bit 0x1
 * and setProgress marks bit 0x2; each also notifies property observers and schedules a rebind,
 * while invalidateAll marks 0x7. executeBindings snapshots and clears the flags under the lock and
 * updates only the views whose bit is set, so a hint change leaves the progress bar alone.
 */
package com.evbero.live.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbero.live.pkg.BR;
import com.evbero.live.pkg.R;

public class ActivityLiveBindingImpl extends ActivityLiveBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_loading, 1);
        sViewsWithIds.put(R.id.fl_loading_spine, 2);
        // Slots 1 to 3 come from these ids; the progress bar and hint text in slots 4 and 5, like
        // the root in slot 0, are found by their binding tags.
        sViewsWithIds.put(R.id.fl_spine, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 includes both bits 0x1 and 0x2, so the first pass sets the hint and the
                // progress.
                mDirtyFlags = 0x7L;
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
        // Ids other than BR.hint and BR.progress leave this false, so a caller knows the value was
        // not taken.
        boolean variableSet = true;
        if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that hint changed, before the view itself is
        // updated on the next pass.
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    public void setProgress(@Nullable java.lang.Integer Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, mHint);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // safeUnbox turns null into 0; for example, setProgress(null) leaves the bar at 0,
            // while setProgress(40) sets it to 40.
            this.pbProgress.setProgress(androidx.databinding.ViewDataBinding.safeUnbox(mProgress));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
