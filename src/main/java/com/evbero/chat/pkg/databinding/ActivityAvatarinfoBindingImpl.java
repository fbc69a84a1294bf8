/*
 * Binds one AvatarList object to the avatar-info layout. The constructor maps the inflated view
 * tree into 17 slots, passes the typed views to the superclass, clears their tags and marks
 * everything dirty. setData and invalidateAll each set a dirty bit, 0x1 or 0x2, and ask for a
 * rebind. executeBindings then reads the object once, replaces null strings with empty ones,
 * builds two composed labels and writes all eight view properties. mDirtyFlags is the only state
 * shared between these methods, and every access to it is synchronized on this instance.
 */
package com.evbero.chat.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbero.chat.pkg.BR;
import com.evbero.chat.pkg.R;

public class ActivityAvatarinfoBindingImpl extends ActivityAvatarinfoBinding {

    /**
     * The layout contains no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to slots 9–16 of the bindings array; slots 0–8
     * hold the expression-bound views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_head, 9);
        sViewsWithIds.put(R.id.iv_bg, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.sl_top, 13);
        sViewsWithIds.put(R.id.sl_center, 14);
        sViewsWithIds.put(R.id.tv_jbz_tag, 15);
        sViewsWithIds.put(R.id.rc_list, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * The count of 17 must cover the highest slot index, 16, because mapBindings sizes the array
     * from it.
     */
    public ActivityAvatarinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass constructor's parameter order, not slot order, so each index
     * must stay paired with its parameter position; a wrong pairing fails with a
     * ClassCastException at inflation.
     */
    private ActivityAvatarinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.lihang.ShadowLayout) bindings[14]
            , (com.lihang.ShadowLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags used to locate bound views leaves those tags free for app code.
        this.avaname.setTag(null);
        this.itemProgress.setTag(null);
        this.ivAvaHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDateTogarther.setTag(null);
        this.tvDesc.setTag(null);
        this.tvJbzLevel.setTag(null);
        this.tvRemberTitle.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame shows data, or empty strings and zero
        // progress if no data has been set.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it, so any pending 0x1 bit is replaced; both bits fall inside
     * the 0x3 mask that executeBindings tests, so the result is the same full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check and the read of mDirtyFlags share the lock with the writers in setData and
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data is accepted; the cast throws ClassCastException for an object that is not an
     * AvatarList, and any other id returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.evbero.pkg.AvatarList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evbero.pkg.AvatarList Data) {
        // The field is written before the dirty bit is set, so a rebind triggered by that bit
        // reads the new object.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change notification ever causes a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Copies the dirty bits and resets them under the lock, so changes that arrive during this
        // pass set fresh bits and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Integer dataBindEventNumber = null;
        com.evbero.pkg.entity.ImageInfo dataAvatarImageResource = null;
        java.lang.String dataRemark = null;
        int dataPercentage = 0;
        java.lang.String dataAvatarTitle = null;
        boolean dataRemarkIsNull = false;
        java.lang.Integer dataAccompanyNumber = null;
        boolean dataAvatarNameIsNull = false;
        java.lang.String dataSegmentNumber = null;
        java.lang.String dataAvatarName = null;
        java.lang.Integer dataCollectEventNumber = null;
        java.lang.String dataRemberTitle = null;
        java.lang.String resourceUrl = null;
        java.lang.String dataAccompanyNumberTostring = null;
        java.lang.String dataRemberTitleDataCollectEventNumber = null;
        boolean dataAvatarTitleIsNull = false;
        boolean dataAccompanyNumberTostringIsNull = false;

        com.evbero.pkg.AvatarList data = mData;

        // 0x3 combines the setData bit 0x1 and the invalidateAll bit 0x2; either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every getter is skipped, leaving the strings null, the Integers
                // null and dataPercentage at 0.
                if (data != null) {
                    // read data.bindEventNumber
                    dataBindEventNumber = data.getBindEventNumber();
                    // read data.avatarImageResource
                    dataAvatarImageResource = data.getAvatarImageResource();
                    // read data.remark
                    dataRemark = data.getRemark();
                    // read data.percentage
                    dataPercentage = data.getPercentage();
                    // read data.avatarTitle
                    dataAvatarTitle = data.getAvatarTitle();
                    // read data.accompanyNumber
                    dataAccompanyNumber = data.getAccompanyNumber();
                    // read data.avatarName
                    dataAvatarName = data.getAvatarName();
                    // read data.segmentNumber
                    dataSegmentNumber = data.getSegmentNumber();
                    // read data.collectEventNumber
                    dataCollectEventNumber = data.getCollectEventNumber();
                }


                // read data.remark == null
                dataRemarkIsNull = dataRemark == null;
                // read data.avatarName == null
                dataAvatarNameIsNull = dataAvatarName == null;
                // read "和他的记忆（已收集" + data.collectEventNumber
                dataRemberTitle = ("和他的记忆（已收集" + dataCollectEventNumber);
                // read data.avatarTitle == null
                dataAvatarTitleIsNull = dataAvatarTitle == null;
                // Bits 0x4 through 0x200 are set only in the local copy to record which side of
                // each null check was taken; they are never written back to mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataRemarkIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataAvatarNameIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataAvatarTitleIsNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // A missing image resource leaves resourceUrl null, which is what circleImageUrl
                // receives below.
                if (dataAvatarImageResource != null) {
                    // read data.avatarImageResource.resourceUrl
                    resourceUrl = dataAvatarImageResource.getResourceUrl();
                }


                // A null accompanyNumber leaves its string null; later it becomes "", giving the
                // label "和他相伴：天".
                if (dataAccompanyNumber != null) {
                    // read data.accompanyNumber.toString()
                    dataAccompanyNumberTostring = dataAccompanyNumber.toString();
                }
                // read ("和他的记忆（已收集" + data.collectEventNumber) + "/"
                dataRemberTitleDataCollectEventNumber = (dataRemberTitle + "/");
                // read data.accompanyNumber.toString() == null
                dataAccompanyNumberTostringIsNull = dataAccompanyNumberTostring == null;
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataAccompanyNumberTostringIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read ("和他的记忆（已收集" + data.collectEventNumber) + "/" + data.bindEventNumber
                dataRemberTitleDataCollectEventNumber = (dataRemberTitleDataCollectEventNumber + dataBindEventNumber);
                // read (("和他的记忆（已收集" + data.collectEventNumber) + "/" + data.bindEventNumber) + "）"
                dataRemberTitle = (dataRemberTitleDataCollectEventNumber + "）");
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read data.avatarTitle == null ? "" : data.avatarTitle
                dataAvatarTitle = dataAvatarTitleIsNull ? "" : dataAvatarTitle;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read data.avatarName == null ? "" : data.avatarName
                dataAvatarName = dataAvatarNameIsNull ? "" : dataAvatarName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.remark == null ? "" : data.remark
                dataRemark = dataRemarkIsNull ? "" : dataRemark;
        }

        // dataRemberTitleDataCollectEventNumber is reused here: its earlier partial memory label
        // is overwritten with the accompany label, e.g. accompanyNumber 42 gives "和他相伴：42天".
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.accompanyNumber.toString() == null ? "" : data.accompanyNumber.toString()
                dataAccompanyNumberTostring = dataAccompanyNumberTostringIsNull ? "" : dataAccompanyNumberTostring;
                // read ("和他相伴：" + (data.accompanyNumber.toString() == null ? "" : data.accompanyNumber.toString())) + "天"
                dataRemberTitleDataCollectEventNumber = (("和他相伴：" + dataAccompanyNumberTostring) + "天");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All eight view writes happen in one block, after every value is final.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avaname, dataAvatarName);
            this.itemProgress.setProgress(dataPercentage);
            // Passes the image URL, or null, to the app's circular-image adapter, together with
            // two null arguments.
            com.evbero.common.binding.ImageViewBindAdapter.circleImageUrl(this.ivAvaHead, resourceUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataAvatarTitle);
            // tvDateTogarther shows the accompany label, and tvRemberTitle below shows the memory
            // label held in dataRemberTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTogarther, dataRemberTitleDataCollectEventNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJbzLevel, dataSegmentNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemberTitle, dataRemberTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
