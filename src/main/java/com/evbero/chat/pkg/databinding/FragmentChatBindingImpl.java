/*
 * Keeps one view of the chat layout, the tips container, in step with the view model's tipsshow
 * flag. A long bitmask of dirty flags records what has changed. setViewmode, invalidateAll and the
 * change listener on tipsshow each set a bit, and the first two then ask for a rebind.
 * executeBindings later reads and clears the mask and reapplies the visibility. Reading tipsshow
 * there also registers a listener on it through updateRegistration, so later changes to that field
 * come back through onFieldChange. The mask is only touched while holding this object's lock.
 */
package com.evbero.chat.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.chat.pkg.BR;
import com.evbero.chat.pkg.R;

public class FragmentChatBindingImpl extends FragmentChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no expression, each with its slot in the array built by
        // mapBindings. Slots 0 and 1, the root and the tips container, are not listed because they
        // are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title_layout, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.chat_avatarlist, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.tv_tips_head, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 is the tips container, and 2 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable slot, slot 0, which is used for the tipsshow field.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags on the bound views once the views have been located.
        this.clTipsLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x8 instead of OR-ing into it; that bit forces every
                // expression to be evaluated on the next pass.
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
        boolean variableSet = true;
        if (BR.viewmode == variableId) {
            setViewmode((com.evbero.pkg.ChatViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.evbero.pkg.ChatFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmode(@Nullable com.evbero.pkg.ChatViewModel Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // Bit 0x2 is inside the 0xb mask that executeBindings tests, so a new view model, or
            // null, makes the tips visibility be worked out again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }
    public void setClick(@Nullable com.evbero.pkg.ChatFragment.ProxyClick Click) {
        // Only stores the handler: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads it.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodeTipsshow((com.evbero.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodeTipsshow(com.evbero.callback.databind.BooleanObservableField ViewmodeTipsshow, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1 and returns true. Any other
        // field id returns false and marks nothing.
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
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that arrives while the
            // views are being updated sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbero.pkg.ChatViewModel viewmode = mViewmode;
        java.lang.Boolean viewmodeTipsshowGet = null;
        com.evbero.callback.databind.BooleanObservableField viewmodeTipsshow = null;

        // 0xb combines 0x1 (tipsshow), 0x2 (viewmode) and 0x8 (all), and leaves out the click bit
        // 0x4. Example: after setViewmode the mask is 0x2, and 0x2 & 0xb is nonzero, so tipsshow
        // is read again.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewmode != null) {
                    // read viewmode.tipsshow
                    viewmodeTipsshow = viewmode.getTipsshow();
                }
                // Runs even when the field is null, so replacing or clearing the view model moves
                // the slot-0 listener off the old field.
                updateRegistration(0, viewmodeTipsshow);


                if (viewmodeTipsshow != null) {
                    // read viewmode.tipsshow.get()
                    viewmodeTipsshowGet = viewmodeTipsshow.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // safeUnbox turns a null Boolean, from a missing view model or field, into false
            // before it is passed to bindVisibility.
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.clTipsLayout, androidx.databinding.ViewDataBinding.safeUnbox(viewmodeTipsshowGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmode.tipsshow
        flag 1 (0x2L): viewmode
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
