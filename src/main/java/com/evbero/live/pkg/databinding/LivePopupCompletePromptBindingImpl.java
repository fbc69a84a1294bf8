/*
 * Wires the popup layout's views to two bindable values, a title string and an Integer count shown
 * as text. Setting either value through its setter or setVariable marks one dirty bit and requests
 * a rebind. executeBindings later takes and clears the bits under the object lock and writes only
 * the texts whose bits were set. The three views come from the slot array that mapBindings fills,
 * with the root in slot 0.
 */
package com.evbero.live.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbero.live.pkg.BR;
import com.evbero.live.pkg.R;

public class LivePopupCompletePromptBindingImpl extends LivePopupCompletePromptBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the close icon is located by its id; slots 1 and 3 are found through their binding
        // tags instead, which is why the constructor clears their tags.
        sViewsWithIds.put(R.id.dialog_iv_close, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LivePopupCompletePromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LivePopupCompletePromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evbero.common.widget.DrawableTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 covers both bits that executeBindings tests, 0x1 for the title and 0x2 for
                // the count, so a full pass rewrites both texts even while they are null.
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
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.fetterNumber == variableId) {
            setFetterNumber((java.lang.Integer) variable);
        }
        else {
            // Unknown ids report false so the caller can tell the variable is not part of this
            // layout; a value of the wrong type for a known id throws ClassCastException at the
            // cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setFetterNumber(@Nullable java.lang.Integer FetterNumber) {
        this.mFetterNumber = FetterNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fetterNumber);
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
            // Taking and zeroing the flags in one locked step means a setter that runs during the
            // writes below sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTitle, mTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // A null count clears the text; otherwise a count of 12 is shown as "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogFetter, mFetterNumber == null ? null : java.lang.String.valueOf(mFetterNumber));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
