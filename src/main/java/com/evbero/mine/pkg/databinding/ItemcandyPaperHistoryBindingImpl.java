/*
 * Shows one UserCandyPaper entry on a card: the change description, the create time, and a
 * remaining-count line built from a string resource. The constructor maps five views (four by tag,
 * one by id), clears the tags and marks the binding dirty. setData stores the entry and sets a
 * dirty bit. executeBindings reads and clears the bits under the lock, reads the entry once and
 * writes three labels. mDirtyFlags is the only state these methods share.
 */
package com.evbero.mine.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evbero.mine.pkg.BR;
import com.evbero.mine.pkg.R;

public class ItemcandyPaperHistoryBindingImpl extends ItemcandyPaperHistoryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // itemUserCust has no binding expression, so it is found by id and placed in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_user_cust, 4);
    }
    /**
     * Root CardView from slot 0. It has no field in the base class, so it is kept here.
     */
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public ItemcandyPaperHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, itemUserName 1, itemTvDate 2, itemUserHas 3, itemUserCust 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemcandyPaperHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Only tag-mapped views have their tags cleared. itemUserCust was found by id and is left
        // as is.
        this.itemTvDate.setTag(null);
        this.itemUserHas.setTag(null);
        this.itemUserName.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the labels are bound on the first pass even without setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // data is the only variable here; any other id returns false. A value of another type
        // fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.evbero.mine.pkg.entity.UserCandyPaper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evbero.mine.pkg.entity.UserCandyPaper Data) {
        // The field is stored before the dirty bit, so the rebind reads the new entry.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together means a setData that arrives mid-bind gets
            // its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Kept as Object because it is only passed as a format argument, never used as a number
        // here.
        java.lang.Object dataAfterNumber = null;
        java.lang.String stringFormattedDataAfterNumberViewResourcesGetStringRString = null;
        java.lang.String dataChangeTypeDesc = null;
        com.evbero.mine.pkg.entity.UserCandyPaper data = mData;
        java.lang.String dataCreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry, afterNumber, changeTypeDesc and createTime all stay null. The
                // format call still runs, with a null argument.
                if (data != null) {
                    // read data.afterNumber
                    dataAfterNumber = data.getAfterNumber();
                    // read data.changeTypeDesc
                    dataChangeTypeDesc = data.getChangeTypeDesc();
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                }


                // read view.Resources.getString(R.string.remainingFormat, data.afterNumber)
                stringFormattedDataAfterNumberViewResourcesGetStringRString = itemUserHas.getResources().getString(R.string.remainingFormat, dataAfterNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The remaining-count text comes from R.string.remainingFormat, with afterNumber as
            // its single format argument. It is resolved through itemUserHas's resources, so it
            // follows that view's configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTvDate, dataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUserHas, stringFormattedDataAfterNumberViewResourcesGetStringRString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUserName, dataChangeTypeDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
