/*
 * Concrete binding for the circulation center layout. It maps the inflated view tree into an array
 * of seven slots, hands them to the parent constructor and keeps an included label binding in step
 * with its own refresh cycle. It has no variables of its own, so a refresh only clears a dirty
 * mask and forwards execution to the label binding. Invalidation, pending checks and lifecycle
 * owners are all passed on to that child. A whole-object change in the label binding marks bit
 * 0x1, while invalidateAll marks bit 0x2.
 */
package com.evbero.home.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.evbero.common.widget.NiceImageView;
import com.evbero.home.pkg.BR;
import com.evbero.home.pkg.R;
import com.sunfusheng.marqueeview.MarqueeView;

public class HomeCirculationCenterBinderBindingImpl extends HomeCirculationCenterBinderBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: index 0 is the root, index 1 is the binding of the include placed
        // inside the root, and indexes 2 to 6 are the views found by id below.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"home_label_binder"},
            new int[] {1},
            new int[] {R.layout.home_label_binder});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_fl_broadcast, 2);
        sViewsWithIds.put(R.id.home_mv_broadcast, 3);
        sViewsWithIds.put(R.id.home_iv_card_1, 4);
        sViewsWithIds.put(R.id.home_iv_card_2, 5);
        sViewsWithIds.put(R.id.home_iv_card_3, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public HomeCirculationCenterBinderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array before the private constructor runs, so
        // every field is set from a single traversal.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeCirculationCenterBinderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that onFieldChange sees as id 0, which is the
        // included label binding. Array order differs from argument order: the marquee view sits
        // in slot 3 but is passed last.
        super(bindingComponent, root, 1
            , (HomeLabelBinderBinding) bindings[1]
            , (FrameLayout) bindings[2]
            , (NiceImageView) bindings[4]
            , (NiceImageView) bindings[5]
            , (NiceImageView) bindings[6]
            , (MarqueeView) bindings[3]
            );
        // Registers this binding as the container of the label binding, so changes in the label
        // binding are reported back here.
        setContainedBinding(this.homeCirculationCenterLabel);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapping relied on; setRootTag then stores this binding on the root,
        // so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated after the own flag is set, and requestRebind then schedules one
        // pass that covers both.
        homeCirculationCenterLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the label binding counts as pending here even when this binding's own
        // mask is zero.
        if (homeCirculationCenterLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeCirculationCenterLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeCirculationCenterLabel((HomeLabelBinderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeCirculationCenterLabel(HomeLabelBinderBinding HomeCirculationCenterLabel, int fieldId) {
        // Only a whole-object change of the label binding marks it dirty; any other field id
        // returns false and is ignored.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the label binding's pending work as part of this pass. The mask
        // is cleared first, so a change that arrives during the pass sets a fresh bit.
        executeBindingsOn(homeCirculationCenterLabel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeCirculationCenterLabel
        flag 1 (0x2L): null
    flag mapping end*/
}
