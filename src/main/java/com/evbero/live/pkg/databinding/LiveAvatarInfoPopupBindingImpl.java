/*
 * Pushes the popup's three inputs onto its views. Each setter stores its value, ORs one bit into
 * mDirtyFlags, notifies listeners and requests a rebind. executeBindings later copies and clears
 * the flags under the object lock, then updates only the views whose inputs changed. Bit 0x8 is
 * set only by invalidateAll; it refreshes every input and also applies the tag background, which
 * no setter touches. All reads and writes of mDirtyFlags happen inside synchronized(this).
 */
package com.evbero.live.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbero.live.pkg.BR;
import com.evbero.live.pkg.R;

public class LiveAvatarInfoPopupBindingImpl extends LiveAvatarInfoPopupBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions are found through this id-to-slot map;
        // slots 7 and 8 match the indices cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_v_bg, 7);
        sViewsWithIds.put(R.id.live_tv_private_chat, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LiveAvatarInfoPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root at 0, the bound views at 1 to 6, and the two id-only views at
        // 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LiveAvatarInfoPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.evbero.common.widget.NiceImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (View) bindings[7]
            );
        // The tags were needed only to locate the bound views during mapBindings; clearing them
        // frees each view's tag for other use.
        this.liveIvAvatar.setTag(null);
        this.liveIvQqGroup1.setTag(null);
        this.liveIvQqGroup2.setTag(null);
        this.liveTvAvatarIntroduction.setTag(null);
        this.liveTvAvatarTag.setTag(null);
        this.liveTvName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding on the root lets a later bind call on the same view find this
        // instance.
        setRootTag(root);
        // Runs last so that the first binding pass starts after every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full refresh, because every mask tested in
                // executeBindings (0x9, 0xa, 0xc, 0x8) includes it.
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
        if (BR.qq_group2 == variableId) {
            setQqGroup2((Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.evbero.live.pkg.entity.AvatarInfoEntry) variable);
        }
        else if (BR.qq_group1 == variableId) {
            setQqGroup1((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQqGroup2(@Nullable Boolean QqGroup2) {
        this.mQqGroup2 = QqGroup2;
        synchronized(this) {
            // Bit 0x1 is later matched by mask 0x9 (qqGroup2 or full refresh).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.qq_group2);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.evbero.live.pkg.entity.AvatarInfoEntry Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is later matched by mask 0xa, which rebinds the avatar, name, introduction
            // and tag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setQqGroup1(@Nullable Boolean QqGroup1) {
        this.mQqGroup1 = QqGroup1;
        synchronized(this) {
            // Bit 0x4 is later matched by mask 0xc, which rebinds the first group icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.qq_group1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter running during this
            // pass sets its bit for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean qqGroup2 = mQqGroup2;
        com.evbero.common.entity.CommonImageResource dataAvatarImageResourceInfo = null;
        boolean qqGroup2ViewVISIBLEViewGONE = false;
        java.lang.String dataAvatarTitle = null;
        java.lang.String dataAvatarIntroduction = null;
        com.evbero.live.pkg.entity.AvatarInfoEntry data = mData;
        java.lang.Boolean qqGroup1 = mQqGroup1;
        boolean dataAvatarTitleJavaLangObjectNull = false;
        boolean qqGroup1ViewVISIBLEViewGONE = false;
        java.lang.String dataAvatarImageResourceInfoResourceUrl = null;
        java.lang.String dataAvatarName = null;

        int DataAvatarTitleJavaLangStringLengthInt0 = 0;
        boolean DataAvatarTitleJavaLangStringLengthInt0Boolean = false;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns null into false, so an unset qqGroup2 reaches bindVisibility as
            // false.
            qqGroup2ViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(qqGroup2);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // If data is null, all four values stay null, and the text views and image loader
            // receive null.
            if(data != null) {
                dataAvatarTitle = data.getAvatarTitle();
                dataAvatarIntroduction = data.getAvatarIntroduction();
                dataAvatarName = data.getAvatarName();
                dataAvatarImageResourceInfo = data.getAvatarImageResourceInfo();
            }
            dataAvatarTitleJavaLangObjectNull = dataAvatarTitle != null;
            // Bits 0x10 and 0x20 live only in the local copy and are never stored in mDirtyFlags;
            // 0x20 enables the title-length check below.
            if((dirtyFlags & 0xaL) != 0) {
                if(dataAvatarTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if(dataAvatarImageResourceInfo != null) {
                dataAvatarImageResourceInfoResourceUrl = dataAvatarImageResourceInfo.getResourceUrl();
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            qqGroup1ViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(qqGroup1);
        }
        // Example: a title of "VIP" gives length 3 and the tag is shown; "" gives 0 and false; a
        // null title sets 0x10 instead, so the result stays false.
        if ((dirtyFlags & 0x20L) != 0) {
            if(dataAvatarTitle != null) {
                DataAvatarTitleJavaLangStringLengthInt0 = dataAvatarTitle.length();
            }
            if(DataAvatarTitleJavaLangStringLengthInt0 > 0) {
                DataAvatarTitleJavaLangStringLengthInt0Boolean = true;
            }
        }

        boolean dataAvatarTitleJavaLangStringLengthBoolean = false;
        if ((dirtyFlags & 0xaL) != 0) {

                dataAvatarTitleJavaLangStringLengthBoolean = dataAvatarTitleJavaLangObjectNull ? DataAvatarTitleJavaLangStringLengthInt0Boolean : false;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            com.evbero.common.binding.ImageViewBindAdapter.ratioImageUrl(this.liveIvAvatar, dataAvatarImageResourceInfoResourceUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTvAvatarIntroduction, dataAvatarIntroduction);
            // The tag's visibility and its text both come from the same title, so an empty title
            // hides the view and also sets empty text.
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.liveTvAvatarTag, dataAvatarTitleJavaLangStringLengthBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTvAvatarTag, dataAvatarTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTvName, dataAvatarName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.liveIvQqGroup1, qqGroup1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.liveIvQqGroup2, qqGroup2ViewVISIBLEViewGONE);
        }
        // Reached only after invalidateAll, because no setter sets 0x8; the background is applied
        // once per full refresh, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.evbero.common.binding.CommonViewBindAdapter.viewBackground(this.liveTvAvatarTag, "18", getColorFromResource(liveTvAvatarTag, R.color.avatar_tag_bg), false, null, 0.0f, 0, 0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qqGroup2
        flag 1 (0x2L): data
        flag 2 (0x4L): qqGroup1
        flag 3 (0x8L): null
        flag 4 (0x10L): data.avatarTitle == null
        flag 5 (0x20L): data.avatarTitle != null ? data.avatarTitle.length() > 0 : false
    flag mapping end*/
}
