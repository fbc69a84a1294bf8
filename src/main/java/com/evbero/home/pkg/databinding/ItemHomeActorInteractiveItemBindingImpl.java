/*
 * Copies one HomeAvatar into a cell: its image URL to the NiceImageView, and its name and title to
 * two TextViews. setData stores the entity, marks bit 0x1 and schedules a rebind, while
 * invalidateAll marks bit 0x2. executeBindings snapshots and clears the flags under the lock,
 * reads the three values from the entity and pushes them into the views whenever either bit is
 * set.
 */
package com.evbero.home.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.BR;
import com.evbero.home.pkg.R;

/**
 * Binds one actor: avatar, name and title.
 */
public class ItemHomeActorInteractiveItemBindingImpl extends ItemHomeActorInteractiveItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all four views in slots 0 to 3 by their binding tags,
        // which the constructor then clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.evbero.common.widget.NiceImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemHomeActorInteractiveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeActorInteractiveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evbero.common.widget.NiceImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills all three views even if setData is never
        // called.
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
        // Any other id returns false, so a generic caller can tell this binding has no such
        // variable.
        if (BR.data == variableId) {
            setData((com.evbero.home.pkg.entity.HomeAvatar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evbero.home.pkg.entity.HomeAvatar Data) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbero.home.pkg.entity.HomeAvatar data = mData;
        // These stay null when data is null, and that null is what gets passed to all three views.
        java.lang.String name = null;
        java.lang.String title = null;
        java.lang.String url = null;
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    name = data.getAvatarName();
                    title = data.getAvatarTitle();
                    // A missing image resource gives a null URL while name and title are still
                    // read; for example, an avatar with a name but no image resource still gets
                    // its name set.
                    url = data.getAvatarImageResource() != null ? data.getAvatarImageResource().getResourceUrl() : null;
                }
        }
        // Values and views use the same 0x3 mask, so setData (0x1) and invalidateAll (0x2) each
        // refresh the image and both texts together.
        if ((dirtyFlags & 0x3L) != 0) {
            com.evbero.common.binding.ImageViewBindAdapter.imageRealUrl(this.mboundView1, url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
