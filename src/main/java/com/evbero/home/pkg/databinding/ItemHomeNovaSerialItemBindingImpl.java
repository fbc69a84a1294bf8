/*
 * Fills one chapter row from a Chapter. setData stores the object and marks it dirty, and a later
 * executeBindings pass reads each field once, builds the title and read-progress text and five
 * visibility flags, then pushes them to the views through binding adapters. A single long,
 * mDirtyFlags, is shared between setters and that pass under synchronized(this); bit 0x1 means the
 * data changed, 0x2 means everything is invalid, and higher bits record branch choices inside one
 * pass. No observable field is watched, so changes made inside a Chapter appear only after setData
 * or invalidateAll.
 */
package com.evbero.home.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.BR;
import com.evbero.home.pkg.entity.Chapter;

public class ItemHomeNovaSerialItemBindingImpl extends ItemHomeNovaSerialItemBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id table to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views without a named field are kept under the index mapBindings gave them in the bindings
     * array.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemHomeNovaSerialItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 10 views indexed 0 to 9, which the
        // private constructor picks out by fixed position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeNovaSerialItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is tracked; indices 4, 9 and 7 are
        // the ShadowLayouts stored as itemLl, itemSub and progress.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[9]
            , (com.lihang.ShadowLayout) bindings[7]
            );
        // Clears the tag that mapBindings read to find each view, leaving no binding marker on it.
        this.itemIv.setTag(null);
        this.itemLl.setTag(null);
        this.itemSub.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.lihang.ShadowLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.progress.setTag(null);
        // Records this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Schedules the first bind; until it runs, the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings tests the mask 0x3, so either
                // this bit or the data bit triggers a full pass.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings to run later rather than at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted; any other id returns false so a caller binding by id
        // can tell that nothing was set.
        if (BR.data == variableId) {
            setData((Chapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Chapter Data) {
        // The lock guards only mDirtyFlags; executeBindings copies mData into a local once so that
        // one pass works on one object.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the data property are notified before the rebind is requested.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (the constructor passed 0), so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setData arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPopularValue = null;
        java.lang.Boolean dataHasShowReadProgress = null;
        java.lang.String dataNumberDot = null;
        java.lang.String readProgressLabel = null;
        java.lang.String dataNumberDotDataName = null;
        java.lang.String readProgressPercent = null;
        com.evbero.common.entity.CommonImageResource dataCoverImageResource = null;
        java.lang.Boolean dataHasSubChapter = null;
        java.lang.Boolean dataHasUnlock = null;
        java.lang.Integer dataNumber = null;
        java.lang.String dataName = null;
        java.lang.String dataCoverImageResourceResourceUrl = null;
        java.lang.Integer dataReadProgress = null;
        Chapter data = mData;
        int noticeFlagValue = 0;
        java.lang.Integer noticeFlag = null;
        boolean noticeFlagIsZero = false;
        boolean noticeFlagIsOne = false;
        boolean hasSubChapterValue = false;
        boolean hasUnlockValue = false;
        boolean notHasSubChapter = false;
        boolean notHasUnlock = false;
        boolean hasShowReadProgressValue = false;

        // Bits 0x1 or 0x2 mean the whole row is recomputed; with null data every getter is skipped
        // and safeUnbox turns the null Boolean and Integer values into false and 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.number
                    dataNumber = data.getNumber();
                    // read data.readProgress
                    dataReadProgress = data.getReadProgress();
                    // read data.popularValue
                    dataPopularValue = data.getPopularValue();
                    // read data.hasSubChapter
                    dataHasSubChapter = data.getHasSubChapter();
                    // read data.coverImageResource
                    dataCoverImageResource = data.getCoverImageResource();
                    // read data.noticeFlag
                    noticeFlag = data.getNoticeFlag();
                    // read data.hasUnlock
                    dataHasUnlock = data.getHasUnlock();
                    // read data.name
                    dataName = data.getName();
                }


                // read data.number + "."
                dataNumberDot = dataNumber + ".";
                // read "已读：" + data.readProgress
                readProgressLabel = "已读：" + dataReadProgress;


                // read data.hasSubChapter
                hasSubChapterValue = androidx.databinding.ViewDataBinding.safeUnbox(dataHasSubChapter);
                // read data.noticeFlag
                noticeFlagValue = androidx.databinding.ViewDataBinding.safeUnbox(noticeFlag);
                // read data.hasUnlock
                hasUnlockValue = androidx.databinding.ViewDataBinding.safeUnbox(dataHasUnlock);
            // 0x20 records that hasUnlock is true, which later enables reading
            // hasShowReadProgress; 0x10 records the false side.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasUnlockValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read data.coverImageResource != null ? data.coverImageResource.resourceUrl : null
                dataCoverImageResourceResourceUrl = ((dataCoverImageResource) != (null)) ? (dataCoverImageResource.getResourceUrl()) : (null);
                // read data.number + "." + data.name
                dataNumberDotDataName = dataNumberDot + dataName;
                // read ("已读：" + data.readProgress) + ("%")
                readProgressPercent = (readProgressLabel) + ("%");


                // read !data.hasSubChapter
                notHasSubChapter = !hasSubChapterValue;
                // read data.noticeFlag == 0
                noticeFlagIsZero = (noticeFlagValue) == (0);
                // read data.noticeFlag == 1
                noticeFlagIsOne = (noticeFlagValue) == (1);
                // read !data.hasUnlock
                notHasUnlock = !hasUnlockValue;
            // 0x8 or 0x4 record which side of !hasSubChapter was taken, and 0x80 or 0x40 do the
            // same for !hasUnlock; the visibility choices below branch on the booleans themselves.
            if((dirtyFlags & 0x3L) != 0) {
                if(notHasSubChapter) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(notHasUnlock) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        boolean itemSubVisible = false;

        boolean lockedNoticeVisible = false;

        // Example: hasSubChapter false with noticeFlag 1 shows itemSub, and hasUnlock false with
        // noticeFlag 0 shows the view at index 6. With null data both flags unbox to false and
        // noticeFlag to 0, so itemLl and the view at index 6 are shown while itemSub and the view
        // at index 2 are not.
        if ((dirtyFlags & 0x3L) != 0) {
            if (notHasSubChapter) {
                // read !data.hasSubChapter ? data.noticeFlag == 1 : false
                itemSubVisible = noticeFlagIsOne;
            }
            else {
                // read false
                itemSubVisible = false;
            }
            if (notHasUnlock) {
                // read !data.hasUnlock ? data.noticeFlag == 0 : false
                lockedNoticeVisible = noticeFlagIsZero;
            }
            else {
                // read false
                lockedNoticeVisible = false;
            }
        }

        boolean showReadProgress = false;

        // hasShowReadProgress is read only when hasUnlock is true, the only branch where its value
        // is used.
        if ((dirtyFlags & 0x20L) != 0) {
            if (data != null) {
                // read data.hasShowReadProgress
                dataHasShowReadProgress = data.getHasShowReadProgress();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.hasShowReadProgress)
                hasShowReadProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(dataHasShowReadProgress);
        }

        // showReadProgress equals hasUnlock && hasShowReadProgress; setting 0x200 then enables the
        // readProgress comparison below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (hasUnlockValue) {
                // read data.hasUnlock ? data.hasShowReadProgress : false
                showReadProgress = hasShowReadProgressValue;
            }
            else {
                // read false
                showReadProgress = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showReadProgress) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        boolean readProgressNotFull = false;

        // A null readProgress unboxes to 0, which is not 100, so it counts as not full.
        if ((dirtyFlags & 0x200L) != 0) {
            // read data.readProgress != 100
            readProgressNotFull = (androidx.databinding.ViewDataBinding.safeUnbox(dataReadProgress)) != (100);
        }

        boolean progressVisible = false;

        // Example: unlocked, set to show progress, and readProgress 40 makes progress visible;
        // readProgress 100 hides it.
        if ((dirtyFlags & 0x3L) != 0) {
            if (showReadProgress) {
                // read showReadProgress ? data.readProgress != 100 : false
                progressVisible = readProgressNotFull;
            }
            else {
                // read false
                progressVisible = false;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the cover URL, or null when the Chapter has no cover resource, to the shared
            // image adapter along with fixed extra arguments.
            com.evbero.common.binding.ImageViewBindAdapter.ratioImageUrl(this.itemIv, dataCoverImageResourceResourceUrl, 6.0f, null, null, null);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.itemLl, noticeFlagIsZero);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.itemSub, itemSubVisible);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.mboundView2, noticeFlagIsOne);
            // The title is number, a dot, then name, so number 3 and name "Intro" give "3.Intro".
            // View 8 gets the fixed prefix, then readProgress, then a percent sign, so 40 gives
            // the prefix followed by "40%".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataNumberDotDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataPopularValue);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.mboundView6, lockedNoticeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, readProgressPercent);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.progress, progressVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
