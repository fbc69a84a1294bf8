/*
 * Binds a card layout rooted in a ConstraintLayout that exposes three NiceImageView slots and has
 * no data variables, so its binding pass only clears the pending flag. The public constructor
 * resolves the views into a four-slot array, passes slots 1 to 3 to the superclass, keeps slot 0
 * as the root and then schedules a first rebind.
 */
package com.evbero.home.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbero.home.pkg.R;

public class HomeCardBinderBindingImpl extends HomeCardBinderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each card image view ID to the slot that mapBindings fills for it; slot 0 is left
        // for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_iv_card_1, 1);
        sViewsWithIds.put(R.id.home_iv_card_2, 2);
        sViewsWithIds.put(R.id.home_iv_card_3, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Only bit 0x1 is used after construction; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public HomeCardBinderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeCardBinderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evbero.common.widget.NiceImageView) bindings[1]
            , (com.evbero.common.widget.NiceImageView) bindings[2]
            , (com.evbero.common.widget.NiceImageView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to the views; clearing the flag makes hasPendingBindings return
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
