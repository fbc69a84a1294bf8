/*
 * Binds a BottomMenuEntry to the menu item layout by copying the entry's name into the title text
 * view. setEntry records the entry, raises a dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the lock, reads the name after a null check, and sets it through
 * TextViewBindingAdapter. The icon and container come from slots 3 and 2 and are left to callers.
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
import com.evbero.pkg.msg.BottomMenuEntry;

public class ItemBottomMenuBindingImpl extends ItemBottomMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ID-mapped views land in slots 2 and 3. Slot 0 is the root and slot 1 the title, which
        // has no ID entry and is found by its tag.
        sViewsWithIds.put(R.id.bottom_item_bottommenu_rl, 2);
        sViewsWithIds.put(R.id.bottom_item_bottommenu_iv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The title is private with no getter, so it changes only by setting an entry.
     */
    @NonNull
    private final android.widget.TextView menuTitle;
    /**
     * Bit 0x1 marks a changed entry and 0x2 a full refresh. The initial value -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemBottomMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBottomMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menuTitle = (android.widget.TextView) bindings[1];
        // The title's tag served only to locate the view, so it is cleared after capture.
        this.menuTitle.setTag(null);
        setRootTag(root);
        // Sets the refresh bit so that the first pass writes the title even when no entry has been
        // set.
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
        // Only the entry variable is accepted; any other ID returns false.
        if (BR.entry == variableId) {
            setEntry((com.evbero.pkg.msg.BottomMenuEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntry(@Nullable BottomMenuEntry Entry) {
        this.mEntry = Entry;
        synchronized(this) {
            // Locked so the bit cannot be lost to a concurrent executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entry);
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
            mDirtyFlags = 0;
        }
        // Starts as null, so a null entry passes null to the adapter instead of leaving the
        // previous name on screen.
        java.lang.String name = null;
        com.evbero.pkg.msg.BottomMenuEntry entry = mEntry;

        // Both checks use the mask 0x3 (entry bit 0x1 plus refresh bit 0x2). A freshly built
        // binding has flags 0x2, so the title is written once even with no entry.
        if ((dirtyFlags & 0x3L) != 0) {
                if (entry != null) {
                    // read entry.name
                    name = entry.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuTitle, name);
        }
    }
    /* flag mapping

        flag 0 (0x1L): entry
        flag 1 (0x2L): null
        flag mapping end*/
}
