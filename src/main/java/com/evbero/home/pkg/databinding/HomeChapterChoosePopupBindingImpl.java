/*
 * Connects a chapter-choice popup layout to two variables, a story info entity and a view model,
 * and copies their values into the views. Each setter stores its value, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose bits are set. The view model's chapterReadType observable sits in
 * local slot 0, so a change to it sets bit 0x1 through onFieldChange. The title shows the story
 * name, and the jump and restart radio buttons are checked when the read type is 1 or 2.
 */
package com.evbero.home.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.BR;
import com.evbero.home.pkg.R;

public class HomeChapterChoosePopupBindingImpl extends HomeChapterChoosePopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The radio group and recycler view have no binding expressions, so they are found by id
        // and placed in slots 4 and 5. Slots 0 to 3 are found through layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_rg_ccp_read_type, 4);
        sViewsWithIds.put(R.id.home_rv_chapter_choose, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeChapterChoosePopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the total slot count: slots 0 to 3 come from tags and slots 4 and 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeChapterChoosePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that updateRegistration(0,
        // ...) uses for chapterReadType. The casts assign slot 2 to the jump button, 3 to restart,
        // 4 to the group, 5 to the list and 1 to the title.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Once the tagged views are located, their tags are cleared.
        this.homeRbCcpJump.setTag(null);
        this.homeRbCcpRestart.setTag(null);
        this.homeTvCcpTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass with every expression branch enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Bit 0x8 belongs to both masks, 0xa and
                // 0xd, so the next pass refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or observable change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare. A matching id with a value
        // of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.storyInfo == variableId) {
            setStoryInfo((com.evbero.home.pkg.entity.story.spine.StoryInfoEntity) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.evbero.home.pkg.theater.spine.TheaterSpineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoryInfo(@Nullable com.evbero.home.pkg.entity.story.spine.StoryInfoEntity StoryInfo) {
        this.mStoryInfo = StoryInfo;
        synchronized(this) {
            // Bit 0x2 falls in mask 0xa, so only the title branch is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.storyInfo);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evbero.home.pkg.theater.spine.TheaterSpineViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd, so the next pass reads chapterReadType from the new view
            // model and registers its field again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 exists, so every other slot is ignored and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmChapterReadType((androidx.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChapterReadType(androidx.databinding.ObservableField<Integer> VmChapterReadType, int fieldId) {
        // Only a whole-object notification (BR._all) marks the read type dirty. Any other property
        // id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a change that arrives during this
            // pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbero.home.pkg.entity.story.spine.StoryInfoEntity storyInfo = mStoryInfo;
        com.evbero.home.pkg.theater.spine.TheaterSpineViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Integer> vmChapterReadType = null;
        java.lang.Integer vmChapterReadTypeGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmChapterReadTypeGetInt1 = 0;
        boolean vmChapterReadTypeInt1 = false;
        java.lang.String storyInfoStoryName = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmChapterReadTypeGetInt2 = 0;
        boolean vmChapterReadTypeInt2 = false;

        // 0xa is the storyInfo bit 0x2 combined with the full-refresh bit 0x8. A null storyInfo
        // leaves the name null, and that null is passed to the title.
        if ((dirtyFlags & 0xaL) != 0) {



                if (storyInfo != null) {
                    // read storyInfo.storyName
                    storyInfoStoryName = storyInfo.getStoryName();
                }
        }
        // 0xd combines the read-type field bit 0x1, the vm bit 0x4 and the full-refresh bit 0x8.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.chapterReadType
                    vmChapterReadType = vm.getChapterReadType();
                }
                // This runs even when the field is null. Passing null drops the listener on any
                // field registered earlier.
                updateRegistration(0, vmChapterReadType);


                // A null vm, field or value unboxes to 0, so neither button is checked. A value of
                // 2 checks restart and unchecks jump.
                if (vmChapterReadType != null) {
                    // read vm.chapterReadType.get()
                    vmChapterReadTypeGet = vmChapterReadType.get();
                }


                // read ViewDataBinding.safeUnbox(vm.chapterReadType.get())
                androidxDatabindingViewDataBindingSafeUnboxVmChapterReadTypeGetInt1 = androidx.databinding.ViewDataBinding.safeUnbox(vmChapterReadTypeGet);
                // read (ViewDataBinding.safeUnbox(vm.chapterReadType.get())) == (1)
                vmChapterReadTypeInt1 = (androidxDatabindingViewDataBindingSafeUnboxVmChapterReadTypeGetInt1) == (1);

                // read ViewDataBinding.safeUnbox(vm.chapterReadType.get())
                androidxDatabindingViewDataBindingSafeUnboxVmChapterReadTypeGetInt2 = androidx.databinding.ViewDataBinding.safeUnbox(vmChapterReadTypeGet);
                // read (ViewDataBinding.safeUnbox(vm.chapterReadType.get())) == (2)
                vmChapterReadTypeInt2 = (androidxDatabindingViewDataBindingSafeUnboxVmChapterReadTypeGetInt2) == (2);
        }
        // Uses the same mask as the computation above, so values are only applied in a pass that
        // computed them.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.homeRbCcpJump, vmChapterReadTypeInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.homeRbCcpRestart, vmChapterReadTypeInt2);
        }
        // The title is written only when storyInfo changed or on a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTvCcpTitle, storyInfoStoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.chapterReadType
        flag 1 (0x2L): storyInfo
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
