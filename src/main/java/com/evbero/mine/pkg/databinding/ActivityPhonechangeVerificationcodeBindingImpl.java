/*
 * Puts the verification-code layout into practice as a concrete binding. It fills four view slots
 * from include and id tables, links the header's binding, and tracks dirty state in a bitmask.
 * Construction maps the tree, calls the parent constructor with the typed slots, clears the root's
 * tag, then calls invalidateAll to mark everything dirty and schedule a rebind. A BR._all change
 * from the header sets flag 0 and invalidateAll sets flag 1. The rebind pass clears the mask and
 * runs only the header's pending bindings. All reads and writes of the mask happen under this
 * object's monitor.
 */
package com.evbero.mine.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.BR;
import com.evbero.mine.pkg.R;

public class ActivityPhonechangeVerificationcodeBindingImpl extends ActivityPhonechangeVerificationcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root ConstraintLayout, 1 is the header, 2 is the code input and 3
        // is the code TextView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The header include sits under slot 0, the root, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"mine_public_head"},
            new int[] {1},
            new int[] {R.layout.mine_public_head});
        // For example, mine_verificationcode_et_code maps to slot 2, which the constructor casts
        // to PinEntryEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_verificationcode_et_code, 2);
        sViewsWithIds.put(R.id.mine_verificationcode_tv_code, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPhonechangeVerificationcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 4-slot array in a single walk of the tree before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPhonechangeVerificationcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched object, the header, as local field 0. The casts must agree with the slot
        // numbers in the tables above, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.evbero.mine.pkg.widget.PinEntryEditText) bindings[2]
            , (com.evbero.mine.pkg.databinding.MinePublicHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag that marked the root during mapping before setRootTag links the binding to
        // it.
        this.mboundView0.setTag(null);
        // Without this, changes in the header would never reach onFieldChange.
        setContainedBinding(this.mineVerificationcodeHead);
        setRootTag(root);
        // Queues the first pass, which flushes the header after inflation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than ORing replaces the all-ones starting value with flag 1
                // alone.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header alongside this binding so both refresh together.
        mineVerificationcodeHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending state is folded in, so the result can be true while this mask is 0.
        if (mineVerificationcodeHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mineVerificationcodeHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header registered in the constructor; other ids return
                // false.
                return onChangeMineVerificationcodeHead((com.evbero.mine.pkg.databinding.MinePublicHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineVerificationcodeHead(com.evbero.mine.pkg.databinding.MinePublicHeadBinding MineVerificationcodeHead, int fieldId) {
        // Marks flag 0 only for BR._all. A true result lets the base class request a rebind, while
        // specific field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports success; no field in this class holds a variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means changes raised during the pass set flags for the next one.
            mDirtyFlags = 0;
        }
        // The mask selects no view updates here; the header's pending bindings are the only work.
        executeBindingsOn(mineVerificationcodeHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineVerificationcodeHead
        flag 1 (0x2L): null
    flag mapping end*/
}
