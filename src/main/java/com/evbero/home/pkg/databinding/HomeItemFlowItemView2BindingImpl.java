/*
 * Fills one feed row from a DiscoverPage. setData stores the entity and raises bit 0x1 of a dirty
 * mask, and invalidateAll raises 0x2; either one then calls requestRebind to schedule
 * executeBindings. That pass snapshots and clears the mask under the instance lock, reads the
 * entity once, and pushes text, image addresses and a checked state into the row views. setData,
 * invalidateAll, hasPendingBindings and executeBindings each read or write the mask while
 * synchronized on this object. A missing cover resource or user info leaves those values null
 * rather than failing.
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
 * Binds one video post of the discover feed.
 */
public class HomeItemFlowItemView2BindingImpl extends HomeItemFlowItemView2Binding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the tag flow layout is located by resource id, into slot 6; mapBindings fills slots
        // 0 to 5 with the layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_flowlayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeItemFlowItemView2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the five bound views at 1 to 5 and the tag flow layout at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeItemFlowItemView2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.CheckedTextView) bindings[5]
            , (com.evbero.common.widget.NiceImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            );
        // The binding tags are no longer needed once the views are located, so they are cleared;
        // the tag flow layout was located by id and is left as is.
        this.itemHead.setTag(null);
        this.itemLikeCb.setTag(null);
        this.itemSdlayout.setTag(null);
        this.itemTv.setTag(null);
        this.itemUserName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a full first bind: the mask becomes 0x2, which passes the 0x3 test in
        // executeBindings even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; a pending 0x1 is
                // not lost, because 0x2 alone already rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means setData or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known; any other id returns false and changes nothing, and a
        // value of the wrong type for data fails in the cast.
        if (BR.data == variableId) {
            setData((com.evbero.home.pkg.entity.DiscoverPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evbero.home.pkg.entity.DiscoverPage Data) {
        // The entity is written outside the lock; executeBindings copies it into a local once, so
        // a single pass sees a single entity.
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
            // Reading and clearing the mask in one locked step means a setData arriving during the
            // pass sets 0x1 again and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbero.home.pkg.entity.DiscoverPage data = mData;
        java.lang.String title = null;
        java.lang.String likes = null;
        java.lang.String user = null;
        java.lang.String head = null;
        java.lang.String cover = null;
        boolean liked = false;
        // Both bits lead to the same work, since every view here depends only on data.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    title = data.getTitle();
                    // A missing count shows "0"; a count of 12 shows "12".
                    likes = data.getLikeNumber() != null ? String.valueOf(data.getLikeNumber()) : "0";
                    // Comparing against TRUE makes a null flag read as unchecked.
                    liked = java.lang.Boolean.TRUE.equals(data.getHasLike());
                    // The cover address is null when the entity has no cover resource.
                    cover = data.getCoverResource() != null ? data.getCoverResource().getResourceUrl() : null;
                    // Without user info, both nickname and avatar stay null and are passed on as
                    // null.
                    if (data.getUserInfo() != null) {
                        user = data.getUserInfo().getNickname();
                        head = data.getUserInfo().getAvatar();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.evbero.common.binding.ImageViewBindAdapter.imageRealUrl(this.itemSdlayout, cover);
            com.evbero.common.binding.ImageViewBindAdapter.imageRealUrl(this.itemHead, head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTv, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUserName, user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLikeCb, likes);
            // With null data, liked stays false, so the like view is unchecked and every text
            // receives null.
            this.itemLikeCb.setChecked(liked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
