/*
 * Keeps the title text and the heart-count text of this layout in step with two variables, a title
 * string and a HeartSourceHistoryViewModel, and redraws only what changed. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind. A change reported by the view
 * model's sugarNumber observable arrives through onFieldChange and sets bit 0x1. executeBindings
 * takes and clears all bits under the object's lock, re-reads sugarNumber, registers it again as
 * local field 0, and pushes text only to the views whose bits are set. invalidateAll sets bit 0x8,
 * which both update masks include.
 */
package com.evbero.mine.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.BR;
import com.evbero.mine.pkg.R;
import com.evbero.mine.pkg.heartsourcehis.HeartSourceHistoryViewModel;

public class ActivityCandyPaperHistoryBindingImpl extends ActivityCandyPaperHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here, so the included-layout table stays null.
        sIncludes = null;
        // Maps view ids to slots 3 to 6 of the bindings array; slots 0 to 2 hold the root, the
        // title text and the heart count, whose binding tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title_layout, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tab_custom_layout, 5);
        sViewsWithIds.put(R.id.view_pager2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ActivityCandyPaperHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, one slot for each index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCandyPaperHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields watched, which is the sugarNumber field at id
        // 0; the casts must follow the order of the base constructor's parameters, so slot 2
        // (heart count) comes after slots 3 to 5.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // The root and title text get fields here because the base class exposes no field for
        // them; their tags are cleared once they are held.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvHeartCount.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so both text views are filled even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them; 0x8 passes both masks, 0x8 & 0xa and
                // 0x8 & 0xd, so both text views are refreshed.
                mDirtyFlags = 0x8L;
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
        // A cast to the wrong type throws ClassCastException; an unknown id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (BR.titleString == variableId) {
            setTitleString((String) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((HeartSourceHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleString(@Nullable String TitleString) {
        // The text is not set here; it appears only when executeBindings runs and finds bit 0x2.
        this.mTitleString = TitleString;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleString);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable HeartSourceHistoryViewModel Viewmodel) {
        // Bit 0x4 makes executeBindings read sugarNumber from the new view model and move the
        // change listener to its field.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whatever executeBindings last passed to updateRegistration(0,
                // ...).
                return onChangeViewmodelSugarNumber((com.evbero.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSugarNumber(com.evbero.callback.databind.StringObservableField ViewmodelSugarNumber, int fieldId) {
        // Only a whole-object change counts; other field ids set no bit and return false, so no
        // rebind follows.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change arriving during the
        // bind sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleString = mTitleString;
        com.evbero.callback.databind.StringObservableField viewmodelSugarNumber = null;
        com.evbero.mine.pkg.heartsourcehis.HeartSourceHistoryViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelSugarNumberGet = null;

        // 0xd is 0x1 | 0x4 | 0x8: the sugarNumber value changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null view model the field stays null and the heart count gets null text.
                if (viewmodel != null) {
                    // read viewmodel.sugarNumber
                    viewmodelSugarNumber = viewmodel.getSugarNumber();
                }
                // Called even with null, so a listener left on a replaced view model's field is
                // swapped or dropped.
                updateRegistration(0, viewmodelSugarNumber);


                if (viewmodelSugarNumber != null) {
                    // read viewmodel.sugarNumber.get()
                    viewmodelSugarNumberGet = viewmodelSugarNumber.get();
                }
        }
        // 0xa is 0x2 | 0x8; after only setTitleString the flags are 0x2, which passes this mask
        // but not 0xd, so the heart count is left alone.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeartCount, viewmodelSugarNumberGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.sugarNumber
        flag 1 (0x2L): titleString
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
