/*
 * Binds the accompany-home screen's views to a view model and a data entity, and tracks what has
 * changed in a bit mask of dirty flags. The setters and the observed tips field set flags and
 * request a rebind. executeBindings later takes and clears the mask under a lock, reads only the
 * inputs whose flags are set, and writes the results into the views. Flag 3 marks a full refresh:
 * invalidateAll sets only that bit, yet both read masks include it, so a full pass refreshes every
 * view. The tips field is the only observable, held in local slot 0 and wired through
 * updateRegistration and onFieldChange.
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
import com.evbero.live.pkg.accompany.entity.AccompanyHomeEntity;

public class FragmentAccompanyHomeBindingImpl extends FragmentAccompanyHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 5 hold the root and
        // the views the layout tags for binding, so these views start at 6 and run to 25, which is
        // why mapBindings is asked for 26 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_switch, 8);
        sViewsWithIds.put(R.id.iv_rule, 9);
        sViewsWithIds.put(R.id.iv_voice, 10);
        sViewsWithIds.put(R.id.iv_album, 11);
        sViewsWithIds.put(R.id.iv_scene, 12);
        sViewsWithIds.put(R.id.iv_notice, 13);
        sViewsWithIds.put(R.id.tv_start, 14);
        sViewsWithIds.put(R.id.fl_guide_bubble_1, 15);
        sViewsWithIds.put(R.id.tv_guide_bubble_1, 16);
        sViewsWithIds.put(R.id.iv_guide_qq_1, 17);
        sViewsWithIds.put(R.id.group_guide_1, 18);
        sViewsWithIds.put(R.id.tv_guide_bubble_2, 19);
        sViewsWithIds.put(R.id.iv_guide_qq_2, 20);
        sViewsWithIds.put(R.id.group_guide_2, 21);
        sViewsWithIds.put(R.id.fl_guide_bubble_3, 22);
        sViewsWithIds.put(R.id.tv_guide_bubble_3, 23);
        sViewsWithIds.put(R.id.iv_guide_qq_3, 24);
        sViewsWithIds.put(R.id.group_guide_3, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAccompanyHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAccompanyHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single slot used for
        // vm.tips. Each cast must agree with the view type at that slot index.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that marked these views for binding, now that the views are held in
        // fields.
        this.llAvatarTag.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pbRelation.setTag(null);
        this.tvDays.setTag(null);
        this.tvNotice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views show the initial variables before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by flag 3 alone. That
                // is enough because both read masks in executeBindings include 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value, counts as a pending change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than vm or data, so the caller knows the variable is not
        // part of this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.evbero.live.pkg.accompany.home.AccompanyHomeViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((AccompanyHomeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.evbero.live.pkg.accompany.home.AccompanyHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 is covered by the 0xb mask in executeBindings, so a new view model makes the
            // next pass re-read its tips field and re-register it in slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setData(@Nullable AccompanyHomeEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 2 is covered only by the 0xc mask, so only the data-driven views are rebuilt.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the tips field registered by updateRegistration(0, ...), and no other slot
        // exists because only one local field was declared.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTips((com.evbero.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTips(com.evbero.callback.databind.StringObservableField VmTips, int fieldId) {
        // Only a whole-object change is acted on, and other field ids return false. Returning true
        // after setting flag 0 makes the next pass re-read vm.tips.get().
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
            // Copying and clearing under the same lock means changes made while the views are
            // being updated land in a fresh mask and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbero.live.pkg.accompany.home.AccompanyHomeViewModel vm = mVm;
        AccompanyHomeEntity data = mData;
        java.lang.String vmTipsGet = null;
        int safeUnboxDataGetPercentage = 0;
        java.lang.String dataGetAccompanyDayNumberToStrin = null;
        com.evbero.callback.databind.StringObservableField vmTips = null;
        java.lang.String titlePrefix = null;
        java.lang.Boolean dataGetHasOpenAccompany = null;
        java.lang.Integer dataGetFetterNumber = null;
        java.lang.String dataGetAvatarName = null;
        java.lang.Integer dataGetPercentage = null;
        java.lang.String titleText = null;
        boolean safeUnboxDataGetHasOpenAccompany = false;
        java.lang.Integer dataGetAccompanyDayNumber = null;

        // 0xb is flags 0, 1 and 3: the tips value changed, the view model changed, or a full
        // refresh was requested. For example, setVm alone gives 0x2, and 0x2 & 0xb is nonzero, so
        // this block runs.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.tips
                    vmTips = vm.getTips();
                }
                // Runs even when vm is null, so slot 0 always follows whatever tips field the
                // current vm has, including none.
                updateRegistration(0, vmTips);


                if (vmTips != null) {
                    // read vm.tips.get()
                    vmTipsGet = vmTips.get();
                }
        }
        // 0xc is flags 2 and 3: new data or a full refresh. For example, setData gives 0x4, which
        // passes, while a tips-only change (0x1) skips this block.
        if ((dirtyFlags & 0xcL) != 0) {



                // When data is null, every getter result stays null. safeUnbox below then turns
                // the null flag into false and the null percentage into 0, so the progress bar is
                // set to 0 and bindVisibility receives false.
                if (data != null) {
                    // read data.hasOpenAccompany
                    dataGetHasOpenAccompany = data.getHasOpenAccompany();
                    // read data.fetterNumber
                    dataGetFetterNumber = data.getFetterNumber();
                    // read data.percentage
                    dataGetPercentage = data.getPercentage();
                    // read data.accompanyDayNumber
                    dataGetAccompanyDayNumber = data.getAccompanyDayNumber();
                    // read data.avatarName
                    dataGetAvatarName = data.getAvatarName();
                }


                // read safeUnbox(data.hasOpenAccompany)
                safeUnboxDataGetHasOpenAccompany = androidx.databinding.ViewDataBinding.safeUnbox(dataGetHasOpenAccompany);
                // read safeUnbox(data.percentage)
                safeUnboxDataGetPercentage = androidx.databinding.ViewDataBinding.safeUnbox(dataGetPercentage);


                // read (data.avatarName) + (\" · 羁绊值\")
                titlePrefix = (dataGetAvatarName) + (" · 羁绊值");


                // A null day count leaves the days text null instead of calling toString. The
                // title is built with string concatenation, which writes a null name or fetter
                // number as the word null; with data null, the title is null, then the fixed
                // suffix, then null.
                if (dataGetAccompanyDayNumber != null) {
                    // read data.accompanyDayNumber.toString()
                    dataGetAccompanyDayNumberToStrin = dataGetAccompanyDayNumber.toString();
                }
                // read ((data.avatarName) + (\" · 羁绊值\")) + (data.fetterNumber)
                titleText = (titlePrefix) + (dataGetFetterNumber);
        }
        // Flag 3 only: the label background uses fixed arguments, so it is applied on the first
        // pass and after invalidateAll, never on a data or vm change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.evbero.common.binding.CommonViewBindAdapter.viewBackground(this.llAvatarTag, "50", getColorFromResource(llAvatarTag, R.color.avatar_tag_bg), false, null, 0.0F, 0, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Views fed from data are written only when flag 2 or 3 is set, so a tips-only change
            // leaves them untouched.
            this.pbRelation.setProgress(safeUnboxDataGetPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDays, dataGetAccompanyDayNumberToStrin);
            // tvNotice gets its visibility here from data and its text below from vm.tips, under
            // separate masks, so either can change without the other being rewritten.
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.tvNotice, safeUnboxDataGetHasOpenAccompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotice, vmTipsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.tips
        flag 1 (0x2L): vm
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag mapping end*/
}
