/*
 * Finds the views of activity_spine_test once and keeps no data to push into them. The public
 * constructor has mapBindings fill a 16-slot array, placing each view by sViewsWithIds. The
 * private constructor passes those slots to the base fields and tags the root with this binding.
 * executeBindings only clears the dirty flag.
 */
package com.evbero.spine_libgdx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbero.spine_libgdx.R;

/**
 * The layout has no variables and no bound expressions; its views are found by their ids.
 */
public class ActivitySpineTestBindingImpl extends ActivitySpineTestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root FrameLayout, room is slot 1, and the buttons take slots 2 to 15 in
        // this order.
        sViewsWithIds.put(R.id.room, 1);
        sViewsWithIds.put(R.id.btn_set_animate, 2);
        sViewsWithIds.put(R.id.btn_set_animate2, 3);
        sViewsWithIds.put(R.id.btn_set_animate3, 4);
        sViewsWithIds.put(R.id.btn4, 5);
        sViewsWithIds.put(R.id.btn5, 6);
        sViewsWithIds.put(R.id.btn6, 7);
        sViewsWithIds.put(R.id.btn7, 8);
        sViewsWithIds.put(R.id.btn8, 9);
        sViewsWithIds.put(R.id.btn9, 10);
        sViewsWithIds.put(R.id.btn10, 11);
        sViewsWithIds.put(R.id.btn11, 12);
        sViewsWithIds.put(R.id.btn12, 13);
        sViewsWithIds.put(R.id.btn13, 14);
        sViewsWithIds.put(R.id.btn14, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySpineTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the 15 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySpineTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: btn10 comes first but
        // sits in slot 11, btn4 is in slot 5, and room comes last from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag, which the mapper checked, is cleared before setRootTag links this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole binding stale, and executeBindings clears it.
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
        boolean variableSet = true;
            // Reports every variable id as set without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions there is nothing to apply; clearing the flag makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
