/*
 * Concrete after-sales binding. Its constructor maps the inflated tree into a five-slot array,
 * passes the slots to the parent's fields, registers the included title binding and schedules a
 * first binding pass. mDirtyFlags records pending work and is changed only while synchronized on
 * this. invalidateAll and onChangeIncludedTitle set bits, and executeBindings clears them and then
 * runs the title binding's pending work.
 */
package com.garrevan.mall.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrevan.mall.pkg.BR;
import com.garrevan.mall.pkg.entity.OrderEntity;
import com.evbero.common.R;

public class AcitivityAftersalesBindingImpl extends AcitivityAftersalesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the included title, and 2 to 4 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"_common_title_back"},
            new int[] {1},
            new int[] {R.layout._common_title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garrevan.mall.pkg.R.id.rc_content, 2);
        sViewsWithIds.put(com.garrevan.mall.pkg.R.id.cl_bottom, 3);
        sViewsWithIds.put(com.garrevan.mall.pkg.R.id.login_btn, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AcitivityAftersalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AcitivityAftersalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included title at index 0, which onFieldChange routes
        // to onChangeIncludedTitle.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.evbero.common.databinding.CommonTitleBackBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the included title binding as a child of this one.
        setContainedBinding(this.includedTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup by view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation; a change of the title binding uses 0x1
                // instead.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included title also counts as pending for this binding.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false.
        if (BR.order == variableId) {
            setOrder((com.garrevan.mall.pkg.entity.OrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable OrderEntity Order) {
        this.mOrder = Order;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitle((com.evbero.common.databinding.CommonTitleBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitle(com.evbero.common.databinding.CommonTitleBackBinding IncludedTitle, int fieldId) {
        // Only a whole-object change of the title binding, id BR._all, sets bit 0x1; ids for
        // specific properties are ignored.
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
            mDirtyFlags = 0;
        }
        // Clearing the flags and then running the included title's pending bindings is the whole
        // binding pass here.
        executeBindingsOn(includedTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
