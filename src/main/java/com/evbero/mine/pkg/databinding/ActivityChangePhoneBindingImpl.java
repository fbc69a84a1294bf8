/*
 * Connects the change-phone layout: a root LinearLayout, a fragment container and an included
 * mine_public_head binding. Invalidation, the pending-bindings check, the lifecycle owner and the
 * bind pass are each passed on to the included header. The view model and click variables are only
 * stored; their setters set no bit and request no rebind, and executeBindings never reads them. A
 * change in the header, reported through local field 0, sets bit 0x1.
 */
package com.evbero.mine.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evbero.mine.pkg.BR;
import com.evbero.mine.pkg.R;
import com.evbero.mine.pkg.changephone.ChangePhoneActivity;
import com.evbero.mine.pkg.changephone.ChangePhoneViewModel;

public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 3 slots to match the bindings array; the root at index 0 includes
        // mine_public_head, placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"mine_public_head"},
            new int[] {1},
            new int[] {R.layout.mine_public_head});
        sViewsWithIds = new SparseIntArray();
        // The fragment container is found by its id and placed in slot 2.
        sViewsWithIds.put(R.id.fragmentContainerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the included header binding, watched as id 0.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.evbero.mine.pkg.databinding.MinePublicHeadBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the header a child of this binding, so its changes come back through onFieldChange
        // and it is bound with this one.
        setContainedBinding(this.mineAccountHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, so a full refresh reaches its views as well.
        mineAccountHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding.
        if (mineAccountHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the click and view model ids are accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((ChangePhoneActivity.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((ChangePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ChangePhoneViewModel Viewmodel) {
        // Only the reference is kept; no bit is set and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }
    @Override
    public void setClick(@Nullable ChangePhoneActivity.ProxyClick Click) {
        this.mClick = Click;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner, so its observations follow this screen's
        // lifecycle.
        mineAccountHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMineAccountHead((com.evbero.mine.pkg.databinding.MinePublicHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineAccountHead(com.evbero.mine.pkg.databinding.MinePublicHeadBinding MineAccountHead, int fieldId) {
        // Only a whole-object change of the header sets bit 0x1; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing of its own is bound, so the flags are just cleared before the header's
            // pending bindings are run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mineAccountHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineAccountHead
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
