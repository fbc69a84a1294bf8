/*
 * Pushes the path string into the image view through ImageViewBindAdapter.imageRealUrl. setPath
 * stores the value, sets a dirty bit and requests a rebind. executeBindings later takes and clears
 * the dirty bits under the object's lock, and it calls the adapter only when the path bit or the
 * full-refresh bit is set. The check box is exposed to callers but never written here.
 */
package com.evbero.chat.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbero.chat.pkg.BR;
import com.evbero.chat.pkg.R;

public class ItemBackgroundCardBindingImpl extends ItemBackgroundCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The check box goes to slot 2 of the bindings array. Slot 0 is the root and slot 1 the
        // image view, which is found without an ID entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_cb_check, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a changed path and 0x2 a full refresh. Starting at -1 sets every bit, so
     * hasPendingBindings is already true before the constructor's invalidateAll narrows the value
     * to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemBackgroundCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBackgroundCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The image view was located by its tag rather than an ID entry, so its tag is cleared
        // once the view is captured.
        this.itemSdlayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes the first binding pass load the image even if setPath is never called; in that
        // case imageRealUrl receives a null path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the path variable is accepted. Any other ID returns false and the value is dropped.
        if (BR.path == variableId) {
            setPath((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPath(@Nullable String Path) {
        this.mPath = Path;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which swaps the flags to
            // zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.path);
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
            // Reading and clearing happen in one locked step, so a setPath arriving after this
            // point raises a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String path = mPath;

        // The mask 0x3 covers the path bit and the refresh bit. For example, after setPath the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the image is reloaded.
        if ((dirtyFlags & 0x3L) != 0) {
            com.evbero.common.binding.ImageViewBindAdapter.imageRealUrl(this.itemSdlayout, path);
        }
    }
    /* flag mapping

        flag 0 (0x1L): path
        flag 1 (0x2L): null
        flag mapping end*/
}
