/*
 * Implements the popup binding by finding its views once, then refreshing them from a bit mask of
 * dirty flags. The setter stores the Boolean, sets bit 0x1 under the object lock and requests a
 * rebind. executeBindings later takes a snapshot of the mask, clears it, and passes the negated,
 * null-safe value to CommonViewBindAdapter.bindVisibility for an ImageView that has no id.
 * invalidateAll sets bit 0x2 to force a full pass.
 */
package com.evbero.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.BR;
import com.evbero.common.R;

public class PopupMallGoodNotifyStartBindingImpl extends PopupMallGoodNotifyStartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is
        // the ImageView without an id; slots 2 to 5 must match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_dismiss, 2);
        sViewsWithIds.put(R.id.tv_icon, 3);
        sViewsWithIds.put(R.id.hint_title, 4);
        sViewsWithIds.put(R.id.dialog_button, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public PopupMallGoodNotifyStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 is one more than the highest slot index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopupMallGoodNotifyStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the ImageView gets its visibility even if the variable is
        // never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x2 alone still matches the 0x3 mask checked in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only one variable id is recognised; any other id returns false. A value that is not a
        // Boolean throws ClassCastException at the cast.
        if (BR.hasUserReceiveOpenPushAward == variableId) {
            setHasUserReceiveOpenPushAward((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasUserReceiveOpenPushAward(@Nullable Boolean HasUserReceiveOpenPushAward) {
        this.mHasUserReceiveOpenPushAward = HasUserReceiveOpenPushAward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered for this @Bindable property.
        notifyPropertyChanged(BR.hasUserReceiveOpenPushAward);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the mask and clears it under the lock, so a setter that runs
            // during this pass marks the next pass instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean hasUserReceiveOpenPushAward = mHasUserReceiveOpenPushAward;
        boolean androidXDatabindingViewDatabindingSafeUnboxHasUserReceiveOpenPushAward = false;

        if ((dirtyFlags & 0x3L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(hasUserReceiveOpenPushAward)
        androidXDatabindingViewDatabindingSafeUnboxHasUserReceiveOpenPushAward = androidx.databinding.ViewDataBinding.safeUnbox(hasUserReceiveOpenPushAward);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(hasUserReceiveOpenPushAward)
            androidXDatabindingViewDatabindingSafeUnboxHasUserReceiveOpenPushAward = !androidXDatabindingViewDatabindingSafeUnboxHasUserReceiveOpenPushAward;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whenever either bit is dirty, including the 0x2 pass triggered by
            // invalidateAll.
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.mboundView1, androidXDatabindingViewDatabindingSafeUnboxHasUserReceiveOpenPushAward);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasUserReceiveOpenPushAward
        flag 1 (0x2L): null
    flag mapping end*/
}
