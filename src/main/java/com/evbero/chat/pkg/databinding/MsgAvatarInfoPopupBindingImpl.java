/*
 * Implements the avatar-info popup binding. Each of the three setters sets its own bit in a shared
 * dirty mask and requests a rebind, and executeBindings later snapshots the mask and updates only
 * the views tied to the set bits. Bit 0x8 stands for a full refresh: the constructor and
 * invalidateAll set it, and it is folded into every test so the first pass writes everything. The
 * tag background follows only that bit, the avatar, name, introduction and tag text follow data,
 * and each QQ group icon follows its own Boolean.
 */
package com.evbero.chat.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.chat.pkg.BR;
import com.evbero.chat.pkg.R;

public class MsgAvatarInfoPopupBindingImpl extends MsgAvatarInfoPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // msg_v_bg has no binding expression, so it is registered by id into slot 7 of the 8-slot
        // array. It is stored but never updated here.
        sViewsWithIds.put(R.id.msg_v_bg, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MsgAvatarInfoPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 7 are cast by position in the private constructor, so their order must match
        // the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MsgAvatarInfoPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evbero.common.widget.NiceImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgIvAvatar.setTag(null);
        this.msgIvQqGroup1.setTag(null);
        this.msgIvQqGroup2.setTag(null);
        this.msgTvAvatarIntroduction.setTag(null);
        this.msgTvAvatarTag.setTag(null);
        this.msgTvName.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones. This call replaces it with 0x8 and requests the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of the masks 0x9, 0xa and 0xc, and on its own it gates the tag
                // background.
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
        // Each id maps to its setter, and an unknown id returns false. A value of the wrong type
        // fails with ClassCastException in the cast.
        if (BR.qq_group2 == variableId) {
            setQqGroup2((java.lang.Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.evbero.pkg.entity.AvatarInfoEntry) variable);
        }
        else if (BR.qq_group1 == variableId) {
            setQqGroup1((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQqGroup2(@Nullable java.lang.Boolean QqGroup2) {
        this.mQqGroup2 = QqGroup2;
        synchronized(this) {
            // Each variable has its own bit: qqGroup2 0x1, data 0x2, qqGroup1 0x4. So a setter
            // dirties only the views tied to its variable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.qq_group2);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.evbero.pkg.entity.AvatarInfoEntry Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setQqGroup1(@Nullable java.lang.Boolean QqGroup1) {
        this.mQqGroup1 = QqGroup1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.qq_group1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock, so a setter that runs during
            // binding does not lose its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean qqGroup2 = mQqGroup2;
        com.evbero.pkg.entity.AvatarInfoEntry data = mData;
        java.lang.String dataAvatarTitle = null;
        boolean qqGroup2Boolean = false;
        boolean dataAvatarTitleNotNull = false;
        java.lang.String dataAvatarIntroduction = null;
        com.evbero.pkg.entity.ImageInfo dataAvatarImageResourceInfo = null;
        int dataAvatarTitleLength = 0;
        java.lang.String dataAvatarImageResourceInfoResourceUrl = null;
        java.lang.Boolean qqGroup1 = mQqGroup1;
        boolean qqGroup1Boolean = false;
        java.lang.String dataAvatarName = null;
        boolean dataAvatarTitleLengthPositive = false;
        boolean msgTvAvatarTagVisible = false;

        // 0x9 means qqGroup2 changed or a full refresh is pending. safeUnbox turns a null Boolean
        // into false.
        if ((dirtyFlags & 0x9L) != 0) {
                // read qq_group2
                qqGroup2Boolean = androidx.databinding.ViewDataBinding.safeUnbox(qqGroup2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (data != null) {
                    // read data.avatarTitle
                    dataAvatarTitle = data.getAvatarTitle();
                    // read data.avatarIntroduction
                    dataAvatarIntroduction = data.getAvatarIntroduction();
                    // read data.avatarName
                    dataAvatarName = data.getAvatarName();
                    // read data.avatarImageResourceInfo
                    dataAvatarImageResourceInfo = data.getAvatarImageResourceInfo();
                }

                // read data.avatarTitle != null
                dataAvatarTitleNotNull = (dataAvatarTitle) != (null);
            // Bits 0x10 and 0x20 live only in the local copy. 0x20 marks a non-null avatarTitle
            // and lets the length check below run, so length() is never called on null.
            if(dataAvatarTitleNotNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
                if (dataAvatarImageResourceInfo != null) {
                    // read data.avatarImageResourceInfo.resourceUrl
                    dataAvatarImageResourceInfoResourceUrl = dataAvatarImageResourceInfo.getResourceUrl();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read qq_group1
                qqGroup1Boolean = androidx.databinding.ViewDataBinding.safeUnbox(qqGroup1);
        }

        // This runs only when this pass read a non-null title; otherwise
        // dataAvatarTitleLengthPositive stays false.
        if ((dirtyFlags & 0x20L) != 0) {
                // read data.avatarTitle.length
                dataAvatarTitleLength = (dataAvatarTitle) != (null) ? (dataAvatarTitle).length() : 0;

                // read data.avatarTitle.length > 0
                dataAvatarTitleLengthPositive = (dataAvatarTitleLength) > (0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read (data.avatarTitle != null) ? (data.avatarTitle.length > 0) : false
                msgTvAvatarTagVisible = ((dataAvatarTitleNotNull) ? (dataAvatarTitleLengthPositive) : (false));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The URL is null when data or its image info is null, and the four trailing nulls
            // fill the adapter's other parameters.
            com.evbero.common.binding.ImageViewBindAdapter.ratioImageUrl(this.msgIvAvatar, dataAvatarImageResourceInfoResourceUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgTvAvatarIntroduction, dataAvatarIntroduction);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.msgTvAvatarTag, msgTvAvatarTagVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgTvAvatarTag, dataAvatarTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgTvName, dataAvatarName);
        }
        // Each QQ icon is updated only when its own flag or a full refresh is pending, so changing
        // qqGroup1 leaves the qqGroup2 icon untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.msgIvQqGroup1, qqGroup1Boolean);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.msgIvQqGroup2, qqGroup2Boolean);
        }
        // The tag background depends on no variable, so it is applied only on a full refresh, from
        // the constructor or invalidateAll. The color is resolved from R.color.avatar_tag_bg
        // against the tag view.
        if ((dirtyFlags & 0x8L) != 0) {
            com.evbero.common.binding.CommonViewBindAdapter.viewBackground(this.msgTvAvatarTag, "18", getColorFromResource(this.msgTvAvatarTag, R.color.avatar_tag_bg), false, null, 0.0f, 0, 0);
        }
    }

}
