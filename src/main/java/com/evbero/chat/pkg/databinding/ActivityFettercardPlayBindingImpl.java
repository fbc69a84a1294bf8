/*
 * Binds a playback screen's views to a FettleCarPlayViewModel: the entry's name and screen image
 * URL, plus the current and total time strings. Setting the view model, or a change in any of its
 * three observed fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears those bits under the object lock and refreshes only the view groups whose mask
 * overlaps them. Local field ids 0, 1 and 2 tie the updateRegistration calls in executeBindings to
 * the cases in onFieldChange, so those ids must stay in step.
 */
package com.evbero.chat.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.chat.pkg.BR;
import com.evbero.chat.pkg.R;

public class ActivityFettercardPlayBindingImpl extends ActivityFettercardPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views listed here get fixed slots 5 to 9 in the bindings array but have no
        // expressions. Slots 0 to 4 hold the root and the four views that are bound and untagged
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play_iv_seebig, 5);
        sViewsWithIds.put(R.id.play_iv_close, 6);
        sViewsWithIds.put(R.id.play_iv_play, 7);
        sViewsWithIds.put(R.id.seek_pro_layout, 8);
        sViewsWithIds.put(R.id.play_seek_pro, 9);
    }

    public ActivityFettercardPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, one entry per slot index up to 9, which the private
        // constructor then casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFettercardPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of observable fields this binding can register, matching
        // the local ids 0 to 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.playClRoot.setTag(null);
        this.playIvBg.setTag(null);
        this.playTvTitle.setTag(null);
        this.timeCurrent.setTag(null);
        this.timeTotal.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is contained in each of the masks 0x19, 0x1a and 0x1c, so one full
                // rebind refreshes the title and image, the current time and the total time.
                // Assigning rather than OR-ing drops any pending bits, which loses nothing because
                // every group is refreshed anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodlel variable is accepted, and any other id returns false so the caller
        // knows nothing was set. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (BR.viewmodlel == variableId) {
            setViewmodlel((com.evbero.pkg.fattlecard.FettleCarPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodlel(@Nullable com.evbero.pkg.fattlecard.FettleCarPlayViewModel Viewmodlel) {
        this.mViewmodlel = Viewmodlel;
        synchronized(this) {
            // Bit 0x8 also lies in all three group masks, so replacing the view model re-reads and
            // re-registers every observed field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodlel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id matches the first argument to updateRegistration in executeBindings. An
        // unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodlelFetterInfoEntry((androidx.databinding.ObservableField<com.evbero.pkg.entity.FetterInfoEntry>) object, fieldId);
            case 1 :
                return onChangeViewmodlelTotalTime((com.evbero.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodlelCurrentTime((com.evbero.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodlelFetterInfoEntry(androidx.databinding.ObservableField<com.evbero.pkg.entity.FetterInfoEntry> ViewmodlelFetterInfoEntry, int fieldId) {
        // Only a whole-object change notification (BR._all) marks bit 0x1, and other field ids are
        // ignored. Returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodlelTotalTime(com.evbero.callback.databind.StringObservableField ViewmodlelTotalTime, int fieldId) {
        // Marks bit 0x2, which is read through mask 0x1a for the total time text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodlelCurrentTime(com.evbero.callback.databind.StringObservableField ViewmodlelCurrentTime, int fieldId) {
        // Marks bit 0x4, which is read through mask 0x1c for the current time text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock means that a change arriving while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodlelFetterInfoEntryGetNameJavaLangString = null;
        com.evbero.pkg.fattlecard.FettleCarPlayViewModel viewmodlel = mViewmodlel;
        java.lang.String viewmodlelTotalTimeGet = null;
        com.evbero.callback.databind.StringObservableField viewmodlelTotalTime = null;
        java.lang.String viewmodlelFetterInfoEntryGetScreenImageResourceResourceUrlJavaLangString = null;
        com.evbero.pkg.entity.ImageInfo viewmodlelFetterInfoEntryGetScreenImageResource = null;
        java.lang.String viewmodlelCurrentTimeGet = null;
        com.evbero.pkg.entity.FetterInfoEntry viewmodlelFetterInfoEntryGet = null;
        androidx.databinding.ObservableField<com.evbero.pkg.entity.FetterInfoEntry> viewmodlelFetterInfoEntry = null;
        com.evbero.callback.databind.StringObservableField viewmodlelCurrentTime = null;

        // 0x1f covers all five flag bits. When none of them is set, nothing is read from the view
        // model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is bits 0, 3 and 4: the entry changed, the view model was replaced, or a
            // full invalidate. Example: if only current_time changed, dirtyFlags is 0x4. Both 0x4
            // & 0x19 and 0x4 & 0x1a are 0, so only the 0x1c block runs and the title, image and
            // total time stay untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodlel != null) {
                    // read viewmodlel.fetterInfoEntry
                    viewmodlelFetterInfoEntry = viewmodlel.getFetterInfoEntry();
                }
                // Called even when the observable is null, so that a listener on a previous entry
                // field is swapped for the current one or removed. This keeps onFieldChange case 0
                // tied to the live field.
                updateRegistration(0, viewmodlelFetterInfoEntry);


                // Any null along the chain (view model, field, entry, image resource) leaves the
                // strings null, and those nulls are passed on to the view setters below.
                if (viewmodlelFetterInfoEntry != null) {
                    // read viewmodlel.fetterInfoEntry.get()
                    viewmodlelFetterInfoEntryGet = viewmodlelFetterInfoEntry.get();
                }


                if (viewmodlelFetterInfoEntryGet != null) {
                    // read viewmodlel.fetterInfoEntry.get().getName()
                    viewmodlelFetterInfoEntryGetNameJavaLangString = viewmodlelFetterInfoEntryGet.getName();
                    // read viewmodlel.fetterInfoEntry.get().getScreenImageResource()
                    viewmodlelFetterInfoEntryGetScreenImageResource = viewmodlelFetterInfoEntryGet.getScreenImageResource();
                }


                if (viewmodlelFetterInfoEntryGetScreenImageResource != null) {
                    // read viewmodlel.fetterInfoEntry.get().getScreenImageResource().getResourceUrl()
                    viewmodlelFetterInfoEntryGetScreenImageResourceResourceUrlJavaLangString = viewmodlelFetterInfoEntryGetScreenImageResource.getResourceUrl();
                }
            }
            // Mask 0x1a is bits 1, 3 and 4: total_time changed, the view model was replaced, or a
            // full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodlel != null) {
                        // read viewmodlel.total_time
                        viewmodlelTotalTime = viewmodlel.getTotal_time();
                    }
                    updateRegistration(1, viewmodlelTotalTime);


                    if (viewmodlelTotalTime != null) {
                        // read viewmodlel.total_time.get()
                        viewmodlelTotalTimeGet = viewmodlelTotalTime.get();
                    }
            }
            // Mask 0x1c is bits 2, 3 and 4: current_time changed, the view model was replaced, or
            // a full invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodlel != null) {
                        // read viewmodlel.current_time
                        viewmodlelCurrentTime = viewmodlel.getCurrent_time();
                    }
                    updateRegistration(2, viewmodlelCurrentTime);


                    if (viewmodlelCurrentTime != null) {
                        // read viewmodlel.current_time.get()
                        viewmodlelCurrentTimeGet = viewmodlelCurrentTime.get();
                    }
            }
        }
        // Uses the same mask as the read block, so the values set here are exactly the ones
        // computed above. A group whose bits are clear keeps its current text or image.
        if ((dirtyFlags & 0x19L) != 0) {

            // The image is loaded from the resource URL string, which is null when any part of the
            // entry chain is missing.
            com.evbero.common.binding.ImageViewBindAdapter.imageRealUrl(this.playIvBg, viewmodlelFetterInfoEntryGetScreenImageResourceResourceUrlJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playTvTitle, viewmodlelFetterInfoEntryGetNameJavaLangString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeCurrent, viewmodlelCurrentTimeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTotal, viewmodlelTotalTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodlel.fetterInfoEntry
        flag 1 (0x2L): viewmodlel.total_time
        flag 2 (0x4L): viewmodlel.current_time
        flag 3 (0x8L): viewmodlel
        flag 4 (0x10L): null
    flag mapping end*/
}
