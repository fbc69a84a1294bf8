/*
 * Concrete binding for the feedback layout. A static table gives each view ID a slot in the array
 * from mapBindings, and the constructor hands those slots to the abstract parent in its field
 * order. The only variable is the view model, which setVariable routes to setViewmodel when the ID
 * equals BR.viewmodel. Dirty state is set by invalidateAll and cleared by executeBindings, which
 * writes nothing to the views.
 */
package com.evbero.mine.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.BR;
import com.evbero.mine.pkg.R;

public class ActivityMineFeedbackBindingImpl extends ActivityMineFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must match the indices read in the private constructor, for example
        // login_btn at 10 becomes loginBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_cl_title, 1);
        sViewsWithIds.put(R.id.mine_public_iv_close, 2);
        sViewsWithIds.put(R.id.mine_public_tv_title, 3);
        sViewsWithIds.put(R.id.mine_feedback_tv_tag1, 4);
        sViewsWithIds.put(R.id.mine_feedback_ed, 5);
        sViewsWithIds.put(R.id.mine_tv_feedback_count, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.mine_feedback_tv_tag2, 8);
        sViewsWithIds.put(R.id.mine_feedback_phone, 9);
        sViewsWithIds.put(R.id.login_btn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMineFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 and the ten IDs above at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMineFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields. The casts follow the parent's parameter order, not
        // slot order, so bindings[10] comes first as loginBtn and bindings[7] comes last as
        // recyclerView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the value invalidateAll uses to mark everything stale. Any nonzero value
                // makes hasPendingBindings return true.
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
        // Any other ID returns false, telling the caller this binding has no such variable. A
        // value of the wrong type for BR.viewmodel fails the cast with ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.evbero.mine.pkg.feedback.FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.evbero.mine.pkg.feedback.FeedBackViewModel Viewmodel) {
        // Only stores the reference that getViewmodel returns. The dirty flags are left as they
        // were.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since this method writes nothing to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
