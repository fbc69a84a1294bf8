/*
 * Binds an EventInfo to an event row made of a ShadowLayout root, a title, an unlock-all label, an
 * unlock-all view, an image and a nested RecyclerView. setData or invalidateAll sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * instance lock, reads name, unlockAllConsumeNumber and packUnlockEventFlag, and writes them into
 * the views. The private constructor needs mapBindings to have filled all six view slots before it
 * touches any view.
 */
package com.evbero.live.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.live.pkg.BR;
import com.evbero.live.pkg.R;

public class ItemEventBindingImpl extends ItemEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots in the bindings array:
        // iv_Tag lands in slot 4 and _rv_item in slot 5, the two highest of the six.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_Tag, 4);
        sViewsWithIds.put(R.id._rv_item, 5);
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout slRoot;
    @NonNull
    private final android.widget.TextView tvUnlockAllText;

    public ItemEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[2]
            );
        // Clears the layout tag that mapBindings used to locate this view; setRootTag below then
        // records this binding on the root so a later bind on the same view can find it.
        this.TvTitle.setTag(null);
        this.slRoot = (com.lihang.ShadowLayout) bindings[0];
        this.slRoot.setTag(null);
        this.tvUnlockAllText = (android.widget.TextView) bindings[3];
        this.tvUnlockAllText.setTag(null);
        this.unlockAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced; executeBindings
                // treats 0x1 and 0x2 alike through the 0x3 mask, so no update is lost.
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
        // Only the data variable is recognised; any other id returns false and changes nothing,
        // and a value that is not an EventInfo fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.evbero.live.pkg.accompany.entity.EventInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evbero.live.pkg.accompany.entity.EventInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Copying and zeroing the flags under the lock means a setData that arrives while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataPackUnlockEventFlagEqualsOne = false;
        com.evbero.live.pkg.accompany.entity.EventInfo Data = mData;
        java.lang.Object dataUnlockAllConsumeNumber = null;
        java.lang.String dataName = null;
        java.lang.String stringValueOfDataUnlockAllConsumeNumberData = null;
        java.lang.String dataPackUnlockEventFlag = null;
        java.lang.String stringValueOfDataUnlockAllConsumeNumberUnlockAll = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read data.unlockAllConsumeNumber
                    dataUnlockAllConsumeNumber = Data.getUnlockAllConsumeNumber();
                    // read data.name
                    dataName = Data.getName();
                    // read data.packUnlockEventFlag
                    dataPackUnlockEventFlag = Data.getPackUnlockEventFlag();
                }


                // read String.valueOf(data.unlockAllConsumeNumber)
                stringValueOfDataUnlockAllConsumeNumberData = java.lang.String.valueOf(dataUnlockAllConsumeNumber);


                // read java.lang.String.valueOf(data.unlockAllConsumeNumber) + "解锁全部"
                stringValueOfDataUnlockAllConsumeNumberUnlockAll = stringValueOfDataUnlockAllConsumeNumberData + "解锁全部";


                // read data.packUnlockEventFlag.equals("1")
                if (dataPackUnlockEventFlag != null) {
                    // The unlock-all view receives true only for the exact string "1"; a null data
                    // object, a null flag or any other text yields false.
                    dataPackUnlockEventFlagEqualsOne = dataPackUnlockEventFlag.equals("1");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvTitle, dataName);
            // For example, unlockAllConsumeNumber 30 gives "30" followed by the fixed suffix;
            // because the value is typed Object, String.valueOf returns the text "null" when it or
            // data is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnlockAllText, stringValueOfDataUnlockAllConsumeNumberUnlockAll);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.unlockAll, dataPackUnlockEventFlagEqualsOne);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
