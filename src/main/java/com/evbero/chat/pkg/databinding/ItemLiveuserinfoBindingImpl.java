/*
 * Binds one AvatarList to a card layout. setData or setVariable stores the object and sets a dirty
 * bit, and executeBindings later reads every getter once and pushes the values into the progress
 * bar, avatar image, name, segment, title and memory-count views. A long bit mask guarded by the
 * instance lock records what must be rebound: the constructor and invalidateAll set the
 * full-refresh bit, setData sets the data bit, and executeBindings consumes both. The RecyclerView
 * rc_list is held but not bound here.
 */
package com.evbero.chat.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.chat.pkg.BR;
import com.evbero.chat.pkg.R;

public class ItemLiveuserinfoBindingImpl extends ItemLiveuserinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rc_list has no binding expression, so it is registered by id and lands in slot 10 of the
        // 11-slot array that mapBindings fills; slots 0 to 9 hold the views the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rc_list, 10);
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final com.lihang.ShadowLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLiveuserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 11 covers indices 0 to 10, and the private constructor reads the array by
        // position, so the order of its casts must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemLiveuserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags removes the markers used to locate these views, so the views carry no
        // tag at runtime; the same is done for each view cast below.
        this.itemProgress.setTag(null);
        this.itemTitle.setTag(null);
        this.ivAvaHead.setTag(null);
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.lihang.ShadowLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDateTogarther.setTag(null);
        this.tvRemark.setTag(null);
        this.tvRemberTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Before this call mDirtyFlags is all ones, so
        // hasPendingBindings already reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 means refresh everything and can replace a
                // pending 0x1, because both bits lead to the same rebind in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is recognised, and any other id returns false. A value of the
        // wrong type fails with ClassCastException in the cast.
        if (BR.data == variableId) {
            setData((com.evbero.pkg.AvatarList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evbero.pkg.AvatarList Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the data variable dirty. It is set under the lock, so a concurrent
            // executeBindings either picks it up or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is ever watched and
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs while views are
            // being updated leaves its bit for a later pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbero.pkg.AvatarList data = mData;
        java.lang.Object dataCollectEventNumber = null;
        java.lang.String dataAvatarTitle = null;
        java.lang.String dataRemark = null;
        int dataPercentage = 0;
        com.evbero.pkg.entity.ImageInfo dataAvatarImageResource = null;
        java.lang.Integer dataAccompanyNumber = null;
        java.lang.String dataAvatarName = null;
        java.lang.String dataSegmentNumber = null;
        java.lang.Object dataBindEventNumber = null;
        boolean dataCollectEventNumberNull = false;
        boolean dataAvatarTitleNotNull = false;
        boolean dataBindEventNumberNull = false;
        java.lang.String dataAvatarImageResourceResourceUrl = null;
        java.lang.String tvDateTogartherText = null;
        java.lang.String tvRemberTitleText = null;
        boolean mboundView4Shown = false;

        // Either bit 0x1 or bit 0x2 leads here. When data is null, every value keeps its default:
        // null texts, 0 progress and a null image URL.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.collectEventNumber
                    dataCollectEventNumber = data.getCollectEventNumber();
                    // read data.avatarTitle
                    dataAvatarTitle = data.getAvatarTitle();
                    // read data.remark
                    dataRemark = data.getRemark();
                    // read data.percentage
                    dataPercentage = data.getPercentage();
                    // read data.avatarImageResource
                    dataAvatarImageResource = data.getAvatarImageResource();
                    // read data.accompanyNumber
                    dataAccompanyNumber = data.getAccompanyNumber();
                    // read data.avatarName
                    dataAvatarName = data.getAvatarName();
                    // read data.segmentNumber
                    dataSegmentNumber = data.getSegmentNumber();
                    // read data.bindEventNumber
                    dataBindEventNumber = data.getBindEventNumber();
                }

                // read data.collectEventNumber == null
                dataCollectEventNumberNull = (dataCollectEventNumber) == (null);
                // read data.avatarTitle != null
                dataAvatarTitleNotNull = (dataAvatarTitle) != (null);
                // read data.bindEventNumber == null
                dataBindEventNumberNull = (dataBindEventNumber) == (null);
            // Bits 0x4 to 0x80 are set only on the local copy and record which branch of each null
            // check was taken. Only 0x80 is read back.
            if(dataCollectEventNumberNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            // Bit 0x80 mirrors a non-null avatarTitle and feeds mboundView4Shown: a null title or
            // "" gives false, and any other title gives true.
            if(dataAvatarTitleNotNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if(dataBindEventNumberNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
                if(dataAvatarImageResource != null) {
                    // read data.avatarImageResource.resourceUrl
                    dataAvatarImageResourceResourceUrl = dataAvatarImageResource.getResourceUrl();
                }
                // read 和他相伴天数： + (data.accompanyNumber) + 天
                tvDateTogartherText = "和他相伴天数：" + dataAccompanyNumber + "天";
                // read 和他的记忆（ + (dataCollectEventNumberNull ? "" : dataCollectEventNumber) + "/" + (dataBindEventNumberNull ? "" : dataBindEventNumber) + "）"
                tvRemberTitleText = "和他的记忆（" + ((dataCollectEventNumberNull) ? ("") : (dataCollectEventNumber)) + "/" + ((dataBindEventNumberNull) ? ("") : (dataBindEventNumber)) + "）";
                // shown only for a non-empty avatar title
                mboundView4Shown = dataAvatarTitleNotNull && ((dirtyFlags & 0x80L) != 0) && !"".equals(dataAvatarTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view below is rewritten on every such pass, with no per-value comparison, so
            // setting the same AvatarList again still pushes all values.
            this.itemProgress.setProgress(dataPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, dataAvatarName);
            // A null URL is passed when the AvatarList or its image resource is null; the two
            // trailing nulls fill the adapter's remaining parameters.
            com.evbero.common.binding.ImageViewBindAdapter.circleImageUrl(this.ivAvaHead, dataAvatarImageResourceResourceUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataSegmentNumber);
            com.evbero.common.binding.CommonViewBindAdapter.bindInvisible(this.mboundView4, mboundView4Shown);
            // mboundView5 gets the raw avatarTitle even when mboundView4Shown is false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataAvatarTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTogarther, tvDateTogartherText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, dataRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemberTitle, tvRemberTitleText);
        }
    }

}
