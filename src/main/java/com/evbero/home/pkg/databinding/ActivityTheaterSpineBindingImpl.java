/*
 * Binds the theater spine screen's views to a TheaterSpineViewModel plus a separate hint string
 * and progress integer. Setters and observable-field callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads only
 * the view-model fields whose bits are set, derives visibility, text and image values, and writes
 * just the affected views. The current talker type decides which of the dialogue, narration,
 * role-tag and portrait views show, while progress and hint decide the loading strip. The one
 * click callback, on the autoplay image, is passed back to the view model.
 */
package com.evbero.home.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.R;
import com.evbero.home.pkg.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the OnClickListener built in the constructor can call
 * back into _internalCallbackOnClick with its source id.
 */
public class ActivityTheaterSpineBindingImpl extends ActivityTheaterSpineBinding implements OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts, and it is passed as such to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16 to 22 of the bindings array, for views that have an id but no
     * bound expression; the bound views in slots 0 to 15 are found through their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_fl_spine, 16);
        sViewsWithIds.put(R.id.iv_back, 17);
        sViewsWithIds.put(R.id.home_iv_menu, 18);
        sViewsWithIds.put(R.id.home_guideline, 19);
        sViewsWithIds.put(R.id.home_iv_theater_review, 20);
        sViewsWithIds.put(R.id.fl_loading, 21);
        sViewsWithIds.put(R.id.fl_loading_spine, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 12 of the bindings array, the container whose visibility follows loadingVisible in
     * executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks the root hierarchy into a 23-slot array (indices 0 to 22), filled both from view tags
     * and from sViewsWithIds, then hands it to the private constructor.
     */
    public ActivityTheaterSpineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the number of observable local fields, matching localFieldId 0 to 7
     * in onFieldChange; each argument is cast from a fixed slot, so the order must match the
     * superclass constructor's parameter list exactly.
     */
    private ActivityTheaterSpineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Each bound view's tag is cleared once it has been located through the tag during
        // mapBindings, so the view does not keep that marker.
        this.homeIvHim.setTag(null);
        this.homeIvRole.setTag(null);
        this.homeIvTheaterAutoplay.setTag(null);
        this.homeIvTheaterBg.setTag(null);
        this.homeIvYou.setTag(null);
        this.homeTvDialogue.setTag(null);
        this.homeTvNarration.setTag(null);
        this.homeTvRoleTagHim.setTag(null);
        this.homeTvRoleTagYou.setTag(null);
        this.homeVBgDialogue.setTag(null);
        this.homeVDialogueBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.pbProgress.setTag(null);
        this.tvHint.setTag(null);
        this.tvProgress.setTag(null);
        // Associates this binding object with the root view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with just 0x800, so the first
        // executeBindings runs every block, including the one that installs the click listener.
        invalidateAll();
    }

    /**
     * 0x800 is part of every mask tested in executeBindings (0x9ff, 0x903, 0xa00, 0xe00 and the
     * rest), so this single bit forces a full bind; plain assignment suffices because every other
     * source bit is covered by it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; only executeBindings resets the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR id to its typed setter and returns false for any id this layout does not
     * declare; a value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.evbero.home.pkg.BR.vm == variableId) {
            setVm((com.evbero.home.pkg.theater.spine.TheaterSpineViewModel) variable);
        }
        else if (com.evbero.home.pkg.BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (com.evbero.home.pkg.BR.progress == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is included in every view-model mask in executeBindings, so replacing the view
     * model re-reads all eight observable fields and re-registers each one in its slot.
     */
    @Override
    public void setVm(@Nullable com.evbero.home.pkg.theater.spine.TheaterSpineViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.evbero.home.pkg.BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x200 reaches the 0xa00 block (the hint text and its visibility) and the 0xe00 block
     * (the loading container).
     */
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.evbero.home.pkg.BR.hint);
        super.requestRebind();
    }
    /**
     * Bit 0x400 reaches the 0xc00 block (progress bar and percentage text) and the 0xe00 block
     * that decides whether the loading container shows.
     */
    @Override
    public void setProgress(@Nullable java.lang.Integer Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(com.evbero.home.pkg.BR.progress);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings: 0 dialog
     * image, 1 talker type, 2 dialogue text, 3 role image, 4 background, 5 talker name, 6 gender,
     * 7 autoplay. Returning true lets the base class schedule a rebind, and an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurDialogImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCurTalkerType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmCurDialogueObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCurRoleImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmCurBackgroundImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmCurTalkerName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeVmCurGender((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmIsAutoPlay((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks its bit (0x1 up to 0x80, in slot order) only for BR._all, the
     * id a plain ObservableField set reports; any other fieldId is ignored and yields false.
     */
    private boolean onChangeVmCurDialogImage(androidx.databinding.ObservableField<java.lang.String> VmCurDialogImage, int fieldId) {
        if (fieldId == com.evbero.home.pkg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurTalkerType(androidx.databinding.ObservableField<java.lang.Integer> VmCurTalkerType, int fieldId) {
        if (fieldId == com.evbero.home.pkg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurDialogueObs(androidx.databinding.ObservableField<java.lang.String> VmCurDialogueObs, int fieldId) {
        if (fieldId == com.evbero.home.pkg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurRoleImage(androidx.databinding.ObservableField<java.lang.String> VmCurRoleImage, int fieldId) {
        if (fieldId == com.evbero.home.pkg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurBackgroundImage(androidx.databinding.ObservableField<java.lang.String> VmCurBackgroundImage, int fieldId) {
        if (fieldId == com.evbero.home.pkg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurTalkerName(androidx.databinding.ObservableField<java.lang.CharSequence> VmCurTalkerName, int fieldId) {
        if (fieldId == com.evbero.home.pkg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurGender(androidx.databinding.ObservableField<java.lang.Integer> VmCurGender, int fieldId) {
        if (fieldId == com.evbero.home.pkg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAutoPlay(androidx.databinding.ObservableField<java.lang.Boolean> VmIsAutoPlay, int fieldId) {
        if (fieldId == com.evbero.home.pkg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives during the pass
     * sets fresh bits and causes another pass instead of being lost. Bits 0x1 to 0x800 come from
     * mDirtyFlags; bits 0x1000 and above are set only on the local copy, to record which side of a
     * conditional was taken, so later blocks compute only the values that side needs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are read once into locals so the whole pass works from one
        // consistent set of inputs.
        com.evbero.home.pkg.theater.spine.TheaterSpineViewModel vm = mVm;
        java.lang.String hint = mHint;
        java.lang.Integer progress = mProgress;
        androidx.databinding.ObservableField<java.lang.String> vmCurDialogImage = null;
        java.lang.String vmCurDialogImageGet = null;
        boolean vmCurDialogImageGetIsNotNull = false;
        androidx.databinding.ObservableField<java.lang.Integer> vmCurTalkerType = null;
        java.lang.Integer vmCurTalkerTypeGet = null;
        int vmCurTalkerTypeGetUnboxed = 0;
        boolean vmCurTalkerTypeIs1 = false;
        boolean vmCurTalkerTypeIs2 = false;
        boolean vmCurTalkerTypeIs3 = false;
        boolean vmCurTalkerTypeIs9 = false;
        boolean vmCurTalkerTypeNotIs0 = false;
        boolean vmCurTalkerTypeNotIs3 = false;
        androidx.databinding.ObservableField<java.lang.String> vmCurDialogueObs = null;
        java.lang.String vmCurDialogueObsGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCurRoleImage = null;
        java.lang.String vmCurRoleImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCurBackgroundImage = null;
        java.lang.String vmCurBackgroundImageGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> vmCurTalkerName = null;
        java.lang.CharSequence vmCurTalkerNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsAutoPlay = null;
        java.lang.Boolean vmIsAutoPlayGetBoxed = null;
        boolean vmIsAutoPlayGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> vmCurGender = null;
        java.lang.Integer vmCurGenderGet = null;
        boolean vmCurGenderGetIsNotNull = false;
        boolean vmCurGenderIs1 = false;
        boolean hintIsNotNull = false;
        boolean progressIsNotNull = false;
        boolean progressIsPositive = false;
        int progressUnboxed = 0;
        java.lang.String progressText = null;
        int autoPlayImageRes = 0;
        int autoPlayingImageRes = 0;
        int vmIsAutoPlayImageRes = 0;
        boolean progressVisible = false;
        boolean youImageVisible = false;
        java.lang.String youImageUrl = null;
        boolean dialogueVisible = false;
        boolean hintVisible = false;
        boolean loadingVisible = false;
        boolean roleTagHimVisible = false;
        boolean himImageVisible = false;
        java.lang.String himImageUrl = null;
        boolean genderTagShown = false;
        int roleTagHimRes = 0;
        int roleTagHeRes = 0;
        int roleTagSheRes = 0;
        int roleTagBackgroundRes = 0;

        // 0x9ff covers all eight observable bits, the view-model bit and the full-bind bit, so any
        // view-model-related change enters this section.
        if ((dirtyFlags & 0x9ffL) != 0) {


            // 0x903 means dialog image, talker type, view model or full bind. Registering slot 0
            // makes onFieldChange case 0 set 0x1 when the field changes; with a null view model a
            // null is registered.
            if ((dirtyFlags & 0x903L) != 0) {

                    if (vm != null) {
                        // read vm.curDialogImage
                        vmCurDialogImage = vm.getCurDialogImage();
                    }
                    updateRegistration(0, vmCurDialogImage);


                    if (vmCurDialogImage != null) {
                        // read vm.curDialogImage.get()
                        vmCurDialogImageGet = vmCurDialogImage.get();
                    }


                    // read vm.curDialogImage.get() != null
                    vmCurDialogImageGetIsNotNull = vmCurDialogImageGet != null;
                // A non-null image sets 0x800000 and 0x80000000, which later ask for the type == 9
                // and type == 1 tests that only matter then; a null image sets the other pair, and
                // both portraits end up hidden.
                if((dirtyFlags & 0x903L) != 0) {
                    if(vmCurDialogImageGetIsNotNull) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            // 0x942 adds the gender bit to the talker-type bits, because the role-tag background
            // needs the type == 2 test even when only the gender changed; safeUnbox turns a null
            // type into 0.
            if ((dirtyFlags & 0x942L) != 0) {

                    if (vm != null) {
                        // read vm.curTalkerType
                        vmCurTalkerType = vm.getCurTalkerType();
                    }
                    updateRegistration(1, vmCurTalkerType);


                    if (vmCurTalkerType != null) {
                        // read vm.curTalkerType.get()
                        vmCurTalkerTypeGet = vmCurTalkerType.get();
                    }
                    // read ViewDataBinding.safeUnbox(vm.curTalkerType.get())
                    vmCurTalkerTypeGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmCurTalkerTypeGet);
                // These comparisons feed the views written under 0x902: narration (3), the you tag
                // (9), the dialogue views (not 0) and the him tag (1).
                if ((dirtyFlags & 0x902L) != 0) {

                        // read ViewDataBinding.safeUnbox(vm.curTalkerType.get()) == 3
                        vmCurTalkerTypeIs3 = (vmCurTalkerTypeGetUnboxed) == (3);
                        // read ViewDataBinding.safeUnbox(vm.curTalkerType.get()) != 0
                        vmCurTalkerTypeNotIs0 = (vmCurTalkerTypeGetUnboxed) != (0);
                        // read ViewDataBinding.safeUnbox(vm.curTalkerType.get()) == 9
                        vmCurTalkerTypeIs9 = (vmCurTalkerTypeGetUnboxed) == (9);
                        // read ViewDataBinding.safeUnbox(vm.curTalkerType.get()) == 1
                        vmCurTalkerTypeIs1 = (vmCurTalkerTypeGetUnboxed) == (1);
                    // Only a nonzero type sets 0x200000000, which asks for the later type != 3
                    // test; for type 0 dialogueVisible stays false without it.
                    if((dirtyFlags & 0x902L) != 0) {
                        if(vmCurTalkerTypeNotIs0) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    // When the type is 1 the him tag shows with no further test; otherwise
                    // 0x100000 asks for the type == 2 test later in the pass.
                    if((dirtyFlags & 0x80000902L) != 0) {
                        if(vmCurTalkerTypeIs1) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                }

                    // read ViewDataBinding.safeUnbox(vm.curTalkerType.get()) == 2
                    vmCurTalkerTypeIs2 = (vmCurTalkerTypeGetUnboxed) == (2);
                // Computed for every 0x942 pass because genderTagShown depends on it; type 2 sets
                // 0x20000000, which leads to reading the gender field.
                if((dirtyFlags & 0x942L) != 0) {
                    if(vmCurTalkerTypeIs2) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            // Each of the next four blocks reads one string-like field, registers it in its own
            // slot (2, 3, 4, 5) so later changes mark its bit, and leaves null when the view model
            // or the field is null.
            if ((dirtyFlags & 0x904L) != 0) {

                    if (vm != null) {
                        // read vm.curDialogueObs
                        vmCurDialogueObs = vm.getCurDialogueObs();
                    }
                    updateRegistration(2, vmCurDialogueObs);


                    if (vmCurDialogueObs != null) {
                        // read vm.curDialogueObs.get()
                        vmCurDialogueObsGet = vmCurDialogueObs.get();
                    }
            }
            if ((dirtyFlags & 0x908L) != 0) {

                    if (vm != null) {
                        // read vm.curRoleImage
                        vmCurRoleImage = vm.getCurRoleImage();
                    }
                    updateRegistration(3, vmCurRoleImage);


                    if (vmCurRoleImage != null) {
                        // read vm.curRoleImage.get()
                        vmCurRoleImageGet = vmCurRoleImage.get();
                    }
            }
            if ((dirtyFlags & 0x910L) != 0) {

                    if (vm != null) {
                        // read vm.curBackgroundImage
                        vmCurBackgroundImage = vm.getCurBackgroundImage();
                    }
                    updateRegistration(4, vmCurBackgroundImage);


                    if (vmCurBackgroundImage != null) {
                        // read vm.curBackgroundImage.get()
                        vmCurBackgroundImageGet = vmCurBackgroundImage.get();
                    }
            }
            if ((dirtyFlags & 0x920L) != 0) {

                    if (vm != null) {
                        // read vm.curTalkerName
                        vmCurTalkerName = vm.getCurTalkerName();
                    }
                    updateRegistration(5, vmCurTalkerName);


                    if (vmCurTalkerName != null) {
                        // read vm.curTalkerName.get()
                        vmCurTalkerNameGet = vmCurTalkerName.get();
                    }
            }
            // Slot 7 is registered, a null value unboxes to false, and the branch flag picks which
            // of the two mipmap constants is loaded below.
            if ((dirtyFlags & 0x980L) != 0) {

                    if (vm != null) {
                        // read vm.isAutoPlay
                        vmIsAutoPlay = vm.isAutoPlay();
                    }
                    updateRegistration(7, vmIsAutoPlay);


                    if (vmIsAutoPlay != null) {
                        // read vm.isAutoPlay.get()
                        vmIsAutoPlayGetBoxed = vmIsAutoPlay.get();
                    }
                    // read ViewDataBinding.safeUnbox(vm.isAutoPlay.get())
                    vmIsAutoPlayGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAutoPlayGetBoxed);
                if((dirtyFlags & 0x980L) != 0) {
                    if(vmIsAutoPlayGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
        }
        // Computed only when the hint or a full bind is dirty; otherwise it stays false, which the
        // hintVisible line below accounts for.
        if ((dirtyFlags & 0xa00L) != 0) {

                // read hint != null
                hintIsNotNull = (hint) != (null);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Java string concatenation turns 45 into "45%" and a null progress into "null%",
            // while safeUnbox gives 0 for null.
            if ((dirtyFlags & 0xc00L) != 0) {

                    // read progress + "%"
                    progressText = (progress) + ("%");
                    // read ViewDataBinding.safeUnbox(progress)
                    progressUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(progress);
            }

                // read progress != null
                progressIsNotNull = (progress) != (null);
            // A null progress sets 0x40000, so progressIsPositive is never computed and stays
            // false.
            if((dirtyFlags & 0xe00L) != 0) {
                if(progressIsNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x280800000L) != 0) {

                // Runs when any of the flags 0x200000000, 0x80000000 or 0x800000 was set. Talker
                // type is read again here because the dialog-image block alone (bit 0x1) can set
                // those flags while the 0x942 block, which reads the type, did not run.
                if (vm != null) {
                    // read vm.curTalkerType
                    vmCurTalkerType = vm.getCurTalkerType();
                }
                updateRegistration(1, vmCurTalkerType);


                if (vmCurTalkerType != null) {
                    // read vm.curTalkerType.get()
                    vmCurTalkerTypeGet = vmCurTalkerType.get();
                }
                // read ViewDataBinding.safeUnbox(vm.curTalkerType.get())
                vmCurTalkerTypeGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmCurTalkerTypeGet);
            // Needed only when the type is nonzero, to tell narration (3) apart from spoken
            // dialogue.
            if ((dirtyFlags & 0x200000000L) != 0) {

                    // read ViewDataBinding.safeUnbox(vm.curTalkerType.get()) != 3
                    vmCurTalkerTypeNotIs3 = (vmCurTalkerTypeGetUnboxed) != (3);
            }
            // Needed only for a non-null dialog image, to decide whether the you portrait shows.
            if ((dirtyFlags & 0x800000L) != 0) {

                    // read ViewDataBinding.safeUnbox(vm.curTalkerType.get()) == 9
                    vmCurTalkerTypeIs9 = (vmCurTalkerTypeGetUnboxed) == (9);
            }
            // Recomputed on this path for a non-null image, and the 1-or-not branch flags are set
            // again so the type == 2 test follows when needed.
            if ((dirtyFlags & 0x80000000L) != 0) {

                    // read ViewDataBinding.safeUnbox(vm.curTalkerType.get()) == 1
                    vmCurTalkerTypeIs1 = (vmCurTalkerTypeGetUnboxed) == (1);
                if((dirtyFlags & 0x80000902L) != 0) {
                    if(vmCurTalkerTypeIs1) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
        }
        // Only the constant for the side actually chosen by the autoplay branch is loaded.
        if ((dirtyFlags & 0x1000000L) != 0) {
                autoPlayImageRes = R.mipmap.home_theater_autoplay;
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
                autoPlayingImageRes = R.mipmap.home_theater_autoplaying;
        }
        // Only reached for a non-null progress, so the comparison never relies on the unboxed
        // default.
        if ((dirtyFlags & 0x80000L) != 0) {

                // read ViewDataBinding.safeUnbox(progress)
                progressUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(progress);
                // read ViewDataBinding.safeUnbox(progress) > 0
                progressIsPositive = (progressUnboxed) > (0);
        }
        // For example 45 gives true, while 0, a negative value or null give false; the result also
        // sets 0x20000 or 0x10000 for the hintVisible line below.
        if ((dirtyFlags & 0xe00L) != 0) {

                // read progress != null ? ViewDataBinding.safeUnbox(progress) > 0 : false
                progressVisible = ((progressIsNotNull) ? (progressIsPositive) : (false));
            if((dirtyFlags & 0xe00L) != 0) {
                if(progressVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // The you portrait shows only when a dialog image exists and the type is 9; for example a
        // non-null image with type 1 gives false here.
        if ((dirtyFlags & 0x903L) != 0) {

                // read vm.curDialogImage.get() != null ? (ViewDataBinding.safeUnbox(vm.curTalkerType.get()) == 9) : false
                youImageVisible = ((vmCurDialogImageGetIsNotNull) ? (vmCurTalkerTypeIs9) : (false));
            if((dirtyFlags & 0x903L) != 0) {
                if(youImageVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x980L) != 0) {

                // read vm.isAutoPlay.get() ? @mipmap/home_theater_autoplaying : @mipmap/home_theater_autoplay
                vmIsAutoPlayImageRes = ((vmIsAutoPlayGet) ? (autoPlayingImageRes) : (autoPlayImageRes));
        }
        // Types 0 and 3 hide the dialogue text, its background and the bottom view; for example
        // type 1 gives true, while type 3 gives false and narration shows instead.
        if ((dirtyFlags & 0x902L) != 0) {

                // read (ViewDataBinding.safeUnbox(vm.curTalkerType.get()) != 0) ? (ViewDataBinding.safeUnbox(vm.curTalkerType.get()) != 3) : false
                dialogueVisible = ((vmCurTalkerTypeNotIs0) ? (vmCurTalkerTypeNotIs3) : (false));
        }
        // A hidden portrait is given a null URL rather than the current image.
        if ((dirtyFlags & 0x903L) != 0) {

                youImageUrl = ((youImageVisible) ? (vmCurDialogImageGet) : (null));
        }
        // the hint stays visible while no positive progress is shown
        hintVisible = ((dirtyFlags & 0x10000L) != 0) ? ((hint) != (null)) : (hintIsNotNull);
        // Reached whenever the type is not 1, including on the dialog-image-only path, so type ==
        // 2 is computed even if the 0x942 block did not run.
        if ((dirtyFlags & 0x100000L) != 0) {

                // read ViewDataBinding.safeUnbox(vm.curTalkerType.get()) == 2
                vmCurTalkerTypeIs2 = (vmCurTalkerTypeGetUnboxed) == (2);
            if((dirtyFlags & 0x942L) != 0) {
                if(vmCurTalkerTypeIs2) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // For example progress 45 shows the container whatever the hint; progress 0 shows it only
        // if a hint is set.
        if ((dirtyFlags & 0xe00L) != 0) {

                loadingVisible = ((progressVisible) ? (true) : (hintVisible));
        }
        // The him tag shows for type 1 or 2; for example type 9 gives false, and the you tag shows
        // instead.
        if ((dirtyFlags & 0x80000902L) != 0) {

                // read (ViewDataBinding.safeUnbox(vm.curTalkerType.get()) == 1) ? true : (ViewDataBinding.safeUnbox(vm.curTalkerType.get()) == 2)
                roleTagHimVisible = ((vmCurTalkerTypeIs1) ? (true) : (vmCurTalkerTypeIs2));
        }
        // The him portrait needs a dialog image plus a type of 1 or 2, so it and the you portrait
        // (type 9) never show together.
        if ((dirtyFlags & 0x903L) != 0) {

                // read vm.curDialogImage.get() != null ? roleTagHimVisible : false
                himImageVisible = ((vmCurDialogImageGetIsNotNull) ? (roleTagHimVisible) : (false));
            if((dirtyFlags & 0x903L) != 0) {
                if(himImageVisible) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        if ((dirtyFlags & 0x903L) != 0) {

                himImageUrl = ((himImageVisible) ? (vmCurDialogImageGet) : (null));
        }
        // The gender field is read and registered in slot 6 only when the type is 2, since only
        // then can it affect the tag.
        if ((dirtyFlags & 0x20000000L) != 0) {

                if (vm != null) {
                    // read vm.curGender
                    vmCurGender = vm.getCurGender();
                }
                updateRegistration(6, vmCurGender);


                if (vmCurGender != null) {
                    // read vm.curGender.get()
                    vmCurGenderGet = vmCurGender.get();
                }


                // read vm.curGender.get() != null
                vmCurGenderGetIsNotNull = (vmCurGenderGet) != (null);
        }
        // True only for type 2 with a non-null gender; the flag it sets chooses between the
        // gendered backgrounds and the him background.
        if ((dirtyFlags & 0x942L) != 0) {

                // read (ViewDataBinding.safeUnbox(vm.curTalkerType.get()) == 2) ? (vm.curGender.get() != null) : false
                genderTagShown = ((vmCurTalkerTypeIs2) ? (vmCurGenderGetIsNotNull) : (false));
            if((dirtyFlags & 0x942L) != 0) {
                if(genderTagShown) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
        }
        // Used for types other than 2, and for type 2 with a null gender.
        if ((dirtyFlags & 0x400000000L) != 0) {
                roleTagHimRes = R.mipmap.home_role_tag_him;
        }
        // The gender is read again on this path, and a value of 1 selects the he background while
        // any other value selects she.
        if ((dirtyFlags & 0x800000000L) != 0) {

                if (vm != null) {
                    // read vm.curGender
                    vmCurGender = vm.getCurGender();
                }
                updateRegistration(6, vmCurGender);


                if (vmCurGender != null) {
                    // read vm.curGender.get()
                    vmCurGenderGet = vmCurGender.get();
                }


                // read ViewDataBinding.safeUnbox(vm.curGender.get()) == 1
                vmCurGenderIs1 = (androidx.databinding.ViewDataBinding.safeUnbox(vmCurGenderGet)) == (1);
            if((dirtyFlags & 0x800000000L) != 0) {
                if(vmCurGenderIs1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Only the constant for the chosen gender branch is loaded.
        if ((dirtyFlags & 0x8000L) != 0) {
                roleTagHeRes = R.mipmap.home_role_tag_he;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                roleTagSheRes = R.mipmap.home_role_tag_she;
        }
        if ((dirtyFlags & 0x800000000L) != 0) {

                // read (ViewDataBinding.safeUnbox(vm.curGender.get()) == 1) ? @mipmap/home_role_tag_he : @mipmap/home_role_tag_she
                roleTagBackgroundRes = ((vmCurGenderIs1) ? (roleTagHeRes) : (roleTagSheRes));
        }
        // For example type 2 with gender 1 gives the he background, gender 0 gives she, and type 1
        // gives him; the 0 in the else branch is never written, because the view update uses the
        // same 0x942 guard.
        if ((dirtyFlags & 0x942L) != 0) {

                roleTagBackgroundRes = ((genderTagShown) ? (roleTagBackgroundRes) : (roleTagHimRes));
        }
        else {
                roleTagBackgroundRes = 0;
        }

        // Both portraits are bound from the same dialog image, each getting null unless it is the
        // one shown.
        if ((dirtyFlags & 0x903L) != 0) {

            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.homeIvHim, himImageVisible);
            com.evbero.common.binding.ImageViewBindAdapter.imageUrlEvery(this.homeIvHim, himImageUrl, null, null, 100);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.homeIvYou, youImageVisible);
            com.evbero.common.binding.ImageViewBindAdapter.imageUrlEvery(this.homeIvYou, youImageUrl, null, null, 100);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            // The role image is rebound whenever its field, the view model or a full bind is
            // dirty.
            com.evbero.common.binding.ImageViewBindAdapter.imageUrlEvery(this.homeIvRole, vmCurRoleImageGet, null, null, 500);
        }
        // Only the full-bind bit installs the listener, so it is attached on the first pass and
        // after invalidateAll, not on every view-model change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.homeIvTheaterAutoplay.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x980L) != 0) {

            // Shows the autoplaying image while autoplay is on and the autoplay image otherwise.
            this.homeIvTheaterAutoplay.setImageResource(vmIsAutoPlayImageRes);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            // The background image is bound from the view model's background field, which is null
            // when there is no view model.
            com.evbero.common.binding.ImageViewBindAdapter.ratioImageUrl(this.homeIvTheaterBg, vmCurBackgroundImageGet, null, null, null, null);
        }
        // Talker type chooses the visible views: 1 or 2 show the him tag, 9 the you tag, 3
        // narration only, and any nonzero type other than 3 shows the dialogue views.
        if ((dirtyFlags & 0x902L) != 0) {

            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.homeTvDialogue, dialogueVisible);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.homeTvNarration, vmCurTalkerTypeIs3);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.homeTvRoleTagHim, roleTagHimVisible);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.homeTvRoleTagYou, vmCurTalkerTypeIs9);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.homeVBgDialogue, dialogueVisible);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.homeVDialogueBottom, dialogueVisible);
        }
        // The same text goes to both the dialogue and the narration views; the talker-type
        // visibilities decide which one is seen.
        if ((dirtyFlags & 0x904L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTvDialogue, vmCurDialogueObsGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTvNarration, vmCurDialogueObsGet);
        }
        // Written with the gender bit included, so a gender change while the type is 2 swaps the
        // him tag's background.
        if ((dirtyFlags & 0x942L) != 0) {

            this.homeTvRoleTagHim.setBackgroundResource(roleTagBackgroundRes);
        }
        // Both tags get the talker name; only the tag made visible for the current type shows it.
        if ((dirtyFlags & 0x920L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTvRoleTagHim, vmCurTalkerNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTvRoleTagYou, vmCurTalkerNameGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Bound from loadingVisible, which depends on both progress and hint, hence the 0xe00
            // guard.
            com.evbero.common.binding.CommonViewBindAdapter.bindInvisible(this.mboundView12, loadingVisible);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // A null progress sets the bar to 0 and the text to "null%", although the text view is
            // then bound with progressVisible false.
            this.pbProgress.setProgress(progressUnboxed);
            com.evbero.common.binding.CommonViewBindAdapter.bindInvisible(this.tvProgress, progressVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, progressText);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // The hint view's visibility and text are rebound together whenever the hint or a full
            // bind is dirty.
            com.evbero.common.binding.CommonViewBindAdapter.bindInvisible(this.tvHint, hintVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, hint);
        }
    }
    /**
     * sourceId is always 1 here, since mCallback2 is the only OnClickListener built; with no view
     * model set the click does nothing, otherwise it calls toggleAutoPlay on it.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evbero.home.pkg.theater.spine.TheaterSpineViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.toggleAutoPlay();
        }
    }
}
