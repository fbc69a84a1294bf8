/*
 * Fills the live screen's character label from one avatar variable: the label is shown only when
 * an avatar is set, and its image and name come from the avatar's resource URL and name. setAvatar
 * sets flag 0 and asks for a rebind, while invalidateAll sets flag 1, which also forces the
 * label's fixed background. executeBindings takes and clears the flag mask under a lock and writes
 * views only for the flags it found. No observable fields are registered, so onFieldChange never
 * marks anything.
 */
package com.evbero.live.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbero.live.pkg.BR;
import com.evbero.live.pkg.R;
import com.evbero.live.pkg.entity.AvatarInfoEntry;

public class FragmentLiveBindingImpl extends FragmentLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 hold the root, the label, its image and its name. These id-only views take
        // slots 4 to 7, giving the 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_fl_room, 4);
        sViewsWithIds.put(R.id.live_cl_head, 5);
        sViewsWithIds.put(R.id.live_tv_msg, 6);
        sViewsWithIds.put(R.id.live_iv_close, 7);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Held only by this class, since no public field names them; both are bound from the avatar in
     * executeBindings.
     */
    @NonNull
    private final com.evbero.common.widget.NiceImageView avatarView;
    @NonNull
    private final android.widget.TextView nameView;

    public FragmentLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.liveLlCharacterLabel.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (com.evbero.common.widget.NiceImageView) bindings[2];
        this.avatarView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with flag 1 alone. The 0x3 mask includes it, so a full
                // pass still reads the avatar.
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
        if (BR.avatar == variableId) {
            setAvatar((AvatarInfoEntry) variable);
        }
        else {
            // Any id other than avatar is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvatar(@Nullable AvatarInfoEntry Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            // Flag 0 is picked up by the 0x3 mask on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.avatar);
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
        com.evbero.live.pkg.entity.AvatarInfoEntry avatar = mAvatar;
        boolean avatarNotNull = false;
        com.evbero.common.entity.CommonImageResource avatarImageResourceInfo = null;
        java.lang.String avatarAvatarImageResourceInfoResourceUrl = null;
        java.lang.String avatarAvatarName = null;

        // 0x3 is flags 0 and 1. For example, after setAvatar(null) the mask is 0x1, no getter is
        // called, avatarNotNull stays false, and the URL and name stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (avatar != null) {
                    // read avatar.avatarImageResourceInfo
                    avatarImageResourceInfo = avatar.getAvatarImageResourceInfo();
                    // read avatar.avatarName
                    avatarAvatarName = avatar.getAvatarName();
                }


                // read avatar != null
                avatarNotNull = (avatar) != (null);
                // The URL is read only when both the avatar and its image resource exist;
                // otherwise null is passed to ratioImageUrl.
                if (avatarImageResourceInfo != null) {
                    // read avatar.avatarImageResourceInfo.resourceUrl
                    avatarAvatarImageResourceInfoResourceUrl = avatarImageResourceInfo.getResourceUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility follows whether an avatar object is set, not whether it has a name or an
            // image.
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.liveLlCharacterLabel, avatarNotNull);
            com.evbero.common.binding.ImageViewBindAdapter.ratioImageUrl(this.avatarView, avatarAvatarImageResourceInfoResourceUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, avatarAvatarName);
        }
        // Flag 1 only: the background uses fixed arguments, so it is set on the first pass and
        // after invalidateAll, not on avatar changes.
        if ((dirtyFlags & 0x2L) != 0) {

            com.evbero.common.binding.CommonViewBindAdapter.viewBackground(this.liveLlCharacterLabel, "50", getColorFromResource(liveLlCharacterLabel, R.color.common_black_30), false, null, 0.0F, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): null
        flag mapping end*/
}
