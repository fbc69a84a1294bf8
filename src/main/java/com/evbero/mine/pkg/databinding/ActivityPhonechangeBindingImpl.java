/*
 * Puts the phone-change layout into practice as a concrete binding. It finds the views through id
 * and include tables, links in the header's binding and keeps a bitmask of dirty flags that drives
 * rebinding. The public constructor maps the view tree into an array, and the private one passes
 * its slots to the parent constructor, then calls invalidateAll to mark everything dirty and
 * schedule a rebind. A whole-object change in the header sets flag 0 and invalidateAll sets flag
 * 1. executeBindings clears the mask and only flushes the header's pending work. Reads and writes
 * of the mask happen under this object's monitor.
 */
package com.evbero.mine.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.BR;
import com.evbero.mine.pkg.R;

public class ActivityPhonechangeBindingImpl extends ActivityPhonechangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root ConstraintLayout, 1 is the included header, and 2 to 4 are the
        // views in the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Include row 0 means the header sits under the view in slot 0. Its layout name and
        // resource go with target slot 1, so mapBindings builds a MinePublicHeadBinding there.
        sIncludes.setIncludes(0, 
            new String[] {"mine_public_head"},
            new int[] {1},
            new int[] {R.layout.mine_public_head});
        // Maps view ids to array slots. For example, mine_phone_tv_tag lands in slot 2, which the
        // constructor passes on as minePhoneTvTag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_phone_tv_tag, 2);
        sViewsWithIds.put(R.id.mine_phone_tv_phone, 3);
        sViewsWithIds.put(R.id.mine_phone_btn_send_msg, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPhonechangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 5-slot array from the two static tables before
        // the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPhonechangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the header is the only watched object, tracked as local field 0.
        // The slot order here must match the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.evbero.mine.pkg.databinding.MinePublicHeadBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root view before setRootTag links this binding to it.
        this.mboundView0.setTag(null);
        // Registers the header so that its change notices reach onFieldChange as local field 0.
        setContainedBinding(this.minePhoneHead);
        setRootTag(root);
        // Schedules the first binding pass so the header is flushed once after inflation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so the all-ones starting value becomes
                // exactly flag 1 (0x2).
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header too, so a full refresh reaches both layouts.
        minePhoneHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the header counts as pending here, even when this mask is 0.
        if (minePhoneHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        minePhoneHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the registered header, is handled. Any other id falls
                // through to false and triggers no rebind.
                return onChangeMinePhoneHead((com.evbero.mine.pkg.databinding.MinePublicHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMinePhoneHead(com.evbero.mine.pkg.databinding.MinePublicHeadBinding MinePhoneHead, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0. Returning true lets the base class
        // schedule a rebind; any other field id is ignored.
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
        // Stores nothing and reports every variable id as handled; no field in this class holds a
        // variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the pass, so any change that arrives during it sets
            // fresh flags for the next pass.
            mDirtyFlags = 0;
        }
        // No view here is updated from the mask; the pass only runs the header's pending bindings.
        executeBindingsOn(minePhoneHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MinePhoneHead
        flag 1 (0x2L): null
    flag mapping end*/
}
