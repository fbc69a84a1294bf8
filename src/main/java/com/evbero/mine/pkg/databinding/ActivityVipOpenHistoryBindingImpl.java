/*
 * Puts the VIP open-history layout into practice as a binding that links a title binding from the
 * common module and finds a RecyclerView by id. Construction maps three slots, registers the title
 * binding, clears the root's tag and calls invalidateAll, which sets flag 1 and schedules a
 * rebind. A BR._all change in the title sets flag 0. executeBindings clears the mask and flushes
 * the title's pending work. The mask is guarded by this object's monitor.
 */
package com.evbero.mine.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.R;
import com.evbero.mine.pkg.BR;

public class ActivityVipOpenHistoryBindingImpl extends ActivityVipOpenHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root ConstraintLayout, 1 is the included title and 2 is the
        // RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The _common_title_back include sits under the root in slot 0, and its binding lands in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"_common_title_back"},
            new int[] {1},
            new int[] {R.layout._common_title_back});
        sViewsWithIds = new SparseIntArray();
        // Written with the full package name because the imported R is the common module's.
        sViewsWithIds.put(com.evbero.mine.pkg.R.id.recycler_view, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVipOpenHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 3-slot array in one walk of root using the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVipOpenHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched object: the title, as local field 0.
        super(bindingComponent, root, 1
            , (com.evbero.common.databinding.CommonTitleBackBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the title so its change notices come in as local field 0. Here it runs before
        // the root setup, with the same effect.
        setContainedBinding(this.includedTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 alone, replacing the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the title as well, so both rebind together.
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
        // Pending work in the title makes this binding pending too.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the title; any other id returns false with no rebind.
                return onChangeIncludedTitle((com.evbero.common.databinding.CommonTitleBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitle(com.evbero.common.databinding.CommonTitleBackBinding includedTitle, int fieldId) {
        // Only a whole-object change sets flag 0; true lets the base class schedule a rebind.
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
        // Stores nothing and reports every id as handled.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no views updated here, the pass only flushes the title's bindings.
        executeBindingsOn(includedTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
