/*
 * Turns the inflated buy suger popup into a binding object. The static table maps each view id to
 * a slot, the public constructor has mapBindings fill a twelve-slot array from the view tree, and
 * the private constructor hands those views to the superclass. A long dirty mask, guarded by the
 * instance lock, is the only mutable state. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.evbero.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.R;

/**
 * The pop buy suger layout binds no expressions; every field is a view found by its id.
 */
public class CommonPopBuySugerBindingImpl extends CommonPopBuySugerBinding  {

    /**
     * This layout has no include tags, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the views follow in the order they stand in the layout.
        sViewsWithIds = new SparseIntArray();
        // The second value is the array slot that mapBindings fills with the view carrying this
        // id. Slots 1 to 11 plus root slot 0 give the array size of 12 passed in the constructor.
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.heart_num, 2);
        sViewsWithIds.put(R.id.dialog_recycler, 3);
        sViewsWithIds.put(R.id.iv_line, 4);
        sViewsWithIds.put(R.id.iv_line_tv, 5);
        sViewsWithIds.put(R.id.vip_data, 6);
        sViewsWithIds.put(R.id.open_vip_tv, 7);
        sViewsWithIds.put(R.id.dialog_hint_recycler_view, 8);
        sViewsWithIds.put(R.id.rb_wx, 9);
        sViewsWithIds.put(R.id.rb_zfb, 10);
        sViewsWithIds.put(R.id.pay_btn, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommonPopBuySugerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Adding an id to the table means raising this 12, so the largest slot stays inside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CommonPopBuySugerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order, so
        // slot 8 (dialog_hint_recycler_view) comes first. The 0 says no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag after mapping; setRootTag then stores this binding on the
        // root for later lookups from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every view reference is set, so the first executeBindings sees a
        // complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with the single refresh bit. Any nonzero
                // value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold the monitor.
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
        // No variables exist here: nothing is stored and every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no outside change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so a rebind only zeroes the mask.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
