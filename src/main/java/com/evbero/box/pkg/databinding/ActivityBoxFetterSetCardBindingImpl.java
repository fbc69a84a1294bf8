/*
 * Binds the fetter set card layout to its views and runs one binding step: after construction or
 * invalidation it calls a shared adapter to set up a listener on the tab layout. The constructor
 * maps the inflated view tree into a six-slot array, hands the typed views to the superclass,
 * clears binding tags and marks the binding dirty. Dirty flags are read and written inside
 * synchronized blocks so invalidateAll, hasPendingBindings and executeBindings agree across
 * threads. The click and view-model setters store their values without setting any dirty bit, so
 * changing them does not schedule a rebind.
 */
package com.evbero.box.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.box.pkg.BR;
import com.evbero.box.pkg.R;

public class ActivityBoxFetterSetCardBindingImpl extends ActivityBoxFetterSetCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 of the bindings array are views found by id. Slot 0 is the root and slot 1
        // the tab layout, which are found by their binding tags and cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.view_pager2, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBoxFetterSetCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array for the root plus the five child views cast in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBoxFetterSetCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Bound views lose their binding tags once mapped, and setRootTag then stores this binding
        // on the root so the library can find it from that view.
        this.mboundView0.setTag(null);
        this.tabCustomLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass, so the tab listener is attached on the
        // next executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only one set here and the only one executeBindings reads.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a new instance reports pending bindings even
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches neither variable returns false. A matching id with an object of the
        // wrong type fails at the cast.
        if (BR.click == variableId) {
            setClick((com.evbero.box.pkg.fetterssetcard.FetterSetCardActivity.ProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evbero.box.pkg.fetterssetcard.FetterSetCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.evbero.box.pkg.fetterssetcard.FetterSetCardActivity.ProxyClick Click) {
        // Only stores the value; no dirty bit or property notification follows, so nothing is
        // rebound.
        this.mClick = Click;
    }
    @Override
    public void setViewModel(@Nullable com.evbero.box.pkg.fetterssetcard.FetterSetCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock and acted on outside it, so an
            // invalidateAll arriving after this point schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Runs only when bit 0x4 was set, that is after construction or invalidateAll. The
                // tab layout is passed with the fixed arguments 1, null, null.
                com.evbero.common.binding.CommonBindAdapter.bindingHomeFlowTabListener(this.tabCustomLayout, 1, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
