/*
 * Binds the avatar icon and name of a history search row. The icon goes through
 * ImageViewBindAdapter.circleImageUrl into the head image, and the name into a private text view.
 * Each setter raises its own dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the lock and updates only the views whose bit, or the refresh bit 0x8, is set.
 */
package com.evbero.chat.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbero.chat.pkg.BR;
import com.evbero.chat.pkg.R;

public class ItemHistroysearchBindingImpl extends ItemHistroysearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_content and tv_time go to slots 3 and 4. Slot 0 is the root, slot 1 the head icon and
        // slot 2 the name text; the last two are found without ID entries.
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvAvatarName;
    /**
     * Bits: 0x1 content, 0x2 avatart icon, 0x4 avatart name, 0x8 full refresh. Starting at -1 sets
     * all of them until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemHistroysearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHistroysearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The head icon and name text were located by tag, so their tags are cleared after
        // capture.
        this.ivHeadicon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAvatarName = (android.widget.TextView) bindings[2];
        this.tvAvatarName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Matches the variable by BR ID. An unknown ID returns false and the value is dropped.
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.avatart_icon == variableId) {
            setAvatartIcon((String) variable);
        }
        else if (BR.avatart_name == variableId) {
            setAvatartName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable String Content) {
        // Only stores the value, with no dirty bit, no property notification and no rebind, which
        // is consistent with executeBindings never reading content.
        this.mContent = Content;
    }

    public void setAvatartIcon(@Nullable String AvatartIcon) {
        this.mAvatartIcon = AvatartIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of avatart_icon. The image itself updates later, on the scheduled
        // rebind.
        notifyPropertyChanged(BR.avatart_icon);
        super.requestRebind();
    }

    public void setAvatartName(@Nullable String AvatartName) {
        this.mAvatartName = AvatartName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.avatart_name);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatartIcon = mAvatartIcon;
        java.lang.String avatartName = mAvatartName;

        // 0xa is 0x8 | 0x2, so the image reloads only on a refresh or an icon change. After
        // setAvatartName alone the flags are 0x4, and 0x4 & 0xa = 0, so the image is not reloaded.
        if ((dirtyFlags & 0xaL) != 0) {
            com.evbero.common.binding.ImageViewBindAdapter.circleImageUrl(this.ivHeadicon, avatartIcon, null, null);
        }
        // 0xc is 0x8 | 0x4, a name change or a refresh. The same flags 0x4 give 0x4 & 0xc = 4, so
        // only the text is set.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvatarName, avatartName);
        }
    }
    /* flag mapping

        flag 0 (0x1L): content
        flag 1 (0x2L): avatartIcon
        flag 2 (0x4L): avatartName
        flag 3 (0x8L): null
        flag mapping end*/
}
