/*
 * Keeps the views of a theater screen in step with the TheaterViewModel held in mVm. Setting the
 * vm, a change to any of its nine observable fields, or a full invalidation sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, reads only
 * the fields whose bits are set, derives visibility flags and image resources from them, and
 * writes them to the views through shared binding adapters. The low eleven bits record what
 * changed, while higher bits are set only in the local copy inside executeBindings to record which
 * side of a condition was taken. A click on the autoplay image comes back through this class and
 * is forwarded to the vm.
 */
package com.evbero.home.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbero.common.binding.CommonViewBindAdapter;
import com.evbero.common.binding.ImageViewBindAdapter;
import com.evbero.home.pkg.BR;
import com.evbero.home.pkg.R;
import com.evbero.home.pkg.theater.TheaterViewModel;

public class ActivityTheaterBindingImpl extends ActivityTheaterBinding implements com.evbero.home.pkg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found by id and put at fixed slots of
        // the bindings array: 13, 14 and 15, just after the bound views in slots 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.home_iv_menu, 14);
        sViewsWithIds.put(R.id.home_guideline, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Starts at -1 so every bit is pending until the constructor's invalidateAll replaces it with
     * 0x400. Bits 0x1 to 0x100 match onFieldChange slots 0 to 8, 0x200 is the vm itself and 0x400
     * is a full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Creates an instance of <code>ActivityTheaterBindingImpl</code>
     */
    public ActivityTheaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and fills a 16-slot array, one slot per view this
        // binding knows; the private constructor then casts each slot to its view type.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private ActivityTheaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching cases 0 to 8 in onFieldChange; the
        // views follow in the order of the superclass constructor's parameters, so a wrong index
        // would cast a view to the wrong field.
        super(bindingComponent, root, 9
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[13]
                );
        // Tags are cleared after mapping so the marker tags that mapBindings read do not stay on
        // the views.
        this.homeIvHim.setTag(null);
        this.homeIvRole.setTag(null);
        this.homeIvTheaterAutoplay.setTag(null);
        this.homeIvTheaterBg.setTag(null);
        this.homeIvTheaterReview.setTag(null);
        this.homeIvYou.setTag(null);
        this.homeTvDialogue.setTag(null);
        this.homeTvNarration.setTag(null);
        this.homeTvRoleTagHim.setTag(null);
        this.homeTvRoleTagYou.setTag(null);
        this.homeVBgDialogue.setTag(null);
        this.homeVDialogueBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.evbero.home.pkg.generated.callback.OnClickListener(this, 1);
        // mCallback1, created just above with source id 1, is attached to the autoplay view only
        // by the full pass scheduled here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x400 is inside every mask that
                // tests the input bits, so each view is rewritten; it is also the only bit that
                // reattaches the click listener.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After the constructor only the eleven low bits ever reach mDirtyFlags; the higher
            // branch bits live only in the local copy in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable of this layout; any other id returns false so the caller knows
        // nothing was applied, and a value of the wrong type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.evbero.home.pkg.theater.TheaterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evbero.home.pkg.theater.TheaterViewModel Vm) {
        // The field is written before the bit is set, so the pass requested below reads the new
        // vm.
        this.mVm = Vm;
        synchronized(this) {
            // 0x200 is part of every field mask, so a new vm makes each field be read and
            // registered again, but the click listener stays as it is because that needs 0x400.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so each
        // cast relies on a slot always holding the same field type; an unknown slot is ignored by
        // returning false.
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
                return onChangeVmHasPreviousChapter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmCurBackgroundImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmCurTalkerName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeVmCurGender((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeVmIsAutoPlay((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurDialogImage(androidx.databinding.ObservableField<java.lang.String> VmCurDialogImage, int fieldId) {
        // Only a whole-field notification (BR._all, which an ObservableField sends when its value
        // is set) marks the field dirty; returning true makes the binding request a rebind. The
        // handlers below follow the same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurTalkerType(androidx.databinding.ObservableField<java.lang.Integer> VmCurTalkerType, int fieldId) {
        // Bit 0x2 feeds the dialogue, narration and role tag visibility as well as the role tag
        // background.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurDialogueObs(androidx.databinding.ObservableField<java.lang.String> VmCurDialogueObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurRoleImage(androidx.databinding.ObservableField<java.lang.String> VmCurRoleImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasPreviousChapter(androidx.databinding.ObservableField<java.lang.Boolean> VmHasPreviousChapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurBackgroundImage(androidx.databinding.ObservableField<java.lang.String> VmCurBackgroundImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurTalkerName(androidx.databinding.ObservableField<java.lang.CharSequence> VmCurTalkerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurGender(androidx.databinding.ObservableField<java.lang.Integer> VmCurGender, int fieldId) {
        // Bit 0x80 is in the 0x682 mask, so a gender change recomputes the role tag background.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAutoPlay(androidx.databinding.ObservableField<java.lang.Boolean> VmIsAutoPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that lands while views are
        // being written sets fresh bits and gives another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The vm is read once into a local, so one pass works with a single vm even if setVm runs
        // meanwhile.
        TheaterViewModel vm = mVm;
        boolean vmIsAutoPlayGet = false;
        boolean vmHasPreviousChapterGet = false;
        boolean talkerTypeNotZero = false;
        boolean talkerTypeIsThree = false;
        boolean talkerTypeIsOne = false;
        boolean talkerTypeIsTwo = false;
        boolean talkerTypeIsNine = false;
        boolean vmCurDialogImageNotNull = false;
        int vmCurTalkerTypeInt = 0;
        Integer vmCurTalkerTypeGet = null;
        ObservableField<Integer> vmCurTalkerType = null;
        String vmCurDialogImageGet = null;
        String vmCurRoleImageGet = null;
        String vmCurBackgroundImageGet = null;
        String vmCurDialogueObsGet = null;
        CharSequence vmCurTalkerNameGet = null;

        // 0x7ff covers all eleven input bits; when none is set, every read is skipped and the
        // derived values keep their defaults.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x603 means the dialog image, the talker type, the vm or a full rebind changed,
            // since the visibility of both dialog images depends on the image and the type.
            if ((dirtyFlags & 0x603L) != 0) {
                ObservableField<String> vmCurDialogImage = null;
                if (vm != null) {
                    // read vm.curDialogImage
                    vmCurDialogImage = vm.getCurDialogImage();
                }
                // Points slot 0 at the field the vm holds now, so a swapped field or vm is
                // followed; with a null vm a null field is passed.
                updateRegistration(0, vmCurDialogImage);
                if (vmCurDialogImage != null) {
                    // read vm.curDialogImage.get()
                    vmCurDialogImageGet = vmCurDialogImage.get();
                }
                // read (vm.curDialogImage.get()) != (null)
                vmCurDialogImageNotNull = vmCurDialogImageGet != null;
                // Two bits mark each side so later masks can test them: 0x10000 and 0x400000 mean
                // the image is non-null, 0x8000 and 0x200000 mean it is null.
                if (vmCurDialogImageNotNull) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x682L) != 0) {
                if (vm != null) {
                    // read vm.curTalkerType
                    vmCurTalkerType = vm.getCurTalkerType();
                }
                updateRegistration(1, vmCurTalkerType);
                if (vmCurTalkerType != null) {
                    // read vm.curTalkerType.get()
                    vmCurTalkerTypeGet = vmCurTalkerType.get();
                }
                // safeUnbox turns a null Integer into 0, so an unset talker type acts like type 0.
                vmCurTalkerTypeInt = ViewDataBinding.safeUnbox(vmCurTalkerTypeGet);
                // For type 3, talkerTypeIsThree and talkerTypeNotZero are true, so 0x1000000 is
                // set, and because 0x602 matched, 0x400602 does too and the type-not-one bit
                // 0x2000 is set.
                if ((dirtyFlags & 0x602L) != 0) {
                    talkerTypeIsThree = vmCurTalkerTypeInt == 3;
                    talkerTypeNotZero = vmCurTalkerTypeInt != 0;
                    talkerTypeIsNine = vmCurTalkerTypeInt == 9;
                    talkerTypeIsOne = vmCurTalkerTypeInt == 1;
                    if (talkerTypeNotZero) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                    if ((dirtyFlags & 0x400602L) != 0) {
                        if (talkerTypeIsOne) {
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                }
                // Computed whenever the type or gender changed, since the 0x100000 bit it sets for
                // type 2 later decides whether gender is read.
                talkerTypeIsTwo = vmCurTalkerTypeInt == 2;
                if (talkerTypeIsTwo) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<String> vmCurDialogueObs = null;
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
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<String> vmCurRoleImage = null;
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
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<Boolean> vmHasPreviousChapter = null;
                if (vm != null) {
                    // read vm.hasPreviousChapter
                    vmHasPreviousChapter = vm.getHasPreviousChapter();
                }
                updateRegistration(4, vmHasPreviousChapter);
                // A null field or a null value gives false.
                vmHasPreviousChapterGet = ViewDataBinding.safeUnbox(vmHasPreviousChapter != null ? vmHasPreviousChapter.get() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<String> vmCurBackgroundImage = null;
                if (vm != null) {
                    // read vm.curBackgroundImage
                    vmCurBackgroundImage = vm.getCurBackgroundImage();
                }
                updateRegistration(5, vmCurBackgroundImage);
                if (vmCurBackgroundImage != null) {
                    // read vm.curBackgroundImage.get()
                    vmCurBackgroundImageGet = vmCurBackgroundImage.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<CharSequence> vmCurTalkerName = null;
                if (vm != null) {
                    // read vm.curTalkerName
                    vmCurTalkerName = vm.getCurTalkerName();
                }
                updateRegistration(6, vmCurTalkerName);
                if (vmCurTalkerName != null) {
                    // read vm.curTalkerName.get()
                    vmCurTalkerNameGet = vmCurTalkerName.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<Boolean> vmIsAutoPlay = null;
                if (vm != null) {
                    // read vm.isAutoPlay
                    vmIsAutoPlay = vm.isAutoPlay();
                }
                updateRegistration(8, vmIsAutoPlay);
                vmIsAutoPlayGet = ViewDataBinding.safeUnbox(vmIsAutoPlay != null ? vmIsAutoPlay.get() : null);
                // 0x40000 later selects the autoplaying icon and 0x20000 the plain autoplay icon.
                if (vmIsAutoPlayGet) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        // talker type is read again for the conditions that depend on the image or a non-zero type
        boolean talkerTypeNotThree = false;
        // Runs when the image is non-null or the type is non-zero; it reads the type again from
        // the vm, registers slot 1 again and refreshes the derived talker flags.
        if ((dirtyFlags & 0x1410000L) != 0) {
            ObservableField<Integer> vmCurTalkerTypeField = vm != null ? vm.getCurTalkerType() : vmCurTalkerType;
            updateRegistration(1, vmCurTalkerTypeField);
            vmCurTalkerTypeInt = ViewDataBinding.safeUnbox(vmCurTalkerTypeField != null ? vmCurTalkerTypeField.get() : vmCurTalkerTypeGet);
            // Stays false for type 0 because 0x1000000 is then unset, which keeps the dialogue
            // hidden.
            talkerTypeNotThree = (dirtyFlags & 0x1000000L) != 0 && vmCurTalkerTypeInt != 3;
            if ((dirtyFlags & 0x10000L) != 0) {
                talkerTypeIsNine = vmCurTalkerTypeInt == 9;
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                talkerTypeIsOne = vmCurTalkerTypeInt == 1;
                if ((dirtyFlags & 0x400602L) != 0) {
                    if (talkerTypeIsOne) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // Each icon resource is picked only when its branch bit is set, otherwise 0.
        int autoplayIcon = (dirtyFlags & 0x20000L) != 0 ? R.mipmap.home_theater_autoplay : 0;
        int autoplayingIcon = (dirtyFlags & 0x40000L) != 0 ? R.mipmap.home_theater_autoplaying : 0;
        // A non-null image with type 9 gives true; a null image gives false whatever the type.
        boolean youImageVisible = (dirtyFlags & 0x603L) != 0 && vmCurDialogImageNotNull && talkerTypeIsNine;
        int vmIsAutoPlayIcon = (dirtyFlags & 0x700L) != 0 ? (vmIsAutoPlayGet ? autoplayingIcon : autoplayIcon) : 0;
        // True for any type except 0 and 3, for example 1, 2 or 9; type 3 shows the narration view
        // instead.
        boolean dialogueVisible = (dirtyFlags & 0x602L) != 0 && talkerTypeNotZero && talkerTypeNotThree;
        // When the type is not 1, type 2 is checked again and its branch bit set, so the gender
        // step below can run.
        if ((dirtyFlags & 0x2000L) != 0) {
            talkerTypeIsTwo = vmCurTalkerTypeInt == 2;
            if ((dirtyFlags & 0x682L) != 0) {
                if (talkerTypeIsTwo) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        // True for types 1 and 2; himImageVisible also needs a non-null dialog image.
        boolean himTagVisible = (dirtyFlags & 0x400602L) != 0 && (talkerTypeIsOne || talkerTypeIsTwo);
        boolean himImageVisible = (dirtyFlags & 0x603L) != 0 && vmCurDialogImageNotNull && himTagVisible;

        ObservableField<Integer> vmCurGender = null;
        Integer vmCurGenderGet = null;
        boolean vmCurGenderNotNull = false;
        // Gender is read only for type 2 (0x100000), so for other types vmCurGenderNotNull stays
        // false and the him tag is used.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (vm != null) {
                // read vm.curGender
                vmCurGender = vm.getCurGender();
            }
            updateRegistration(7, vmCurGender);
            if (vmCurGender != null) {
                // read vm.curGender.get()
                vmCurGenderGet = vmCurGender.get();
            }
            vmCurGenderNotNull = vmCurGenderGet != null;
        }
        // the gender tag is used only for talker type 2 with a known gender
        boolean genderTagShown = false;
        // Type 2 with gender 1: gender is non-null, so 0x4000000 is set, the read below gives 1,
        // 0x1000 picks the he tag and that becomes the background. Type 2 with gender 0 ends on
        // the she tag; type 1 sets 0x2000000 and gets the him tag.
        if ((dirtyFlags & 0x682L) != 0) {
            genderTagShown = talkerTypeIsTwo && vmCurGenderNotNull;
            if (genderTagShown) {
                dirtyFlags |= 0x4000000L;
            }
            else {
                dirtyFlags |= 0x2000000L;
            }
        }
        int roleTagHim = (dirtyFlags & 0x2000000L) != 0 ? R.mipmap.home_role_tag_him : 0;
        boolean genderIsOne = false;
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (vm != null) {
                vmCurGender = vm.getCurGender();
            }
            updateRegistration(7, vmCurGender);
            // Gender is read again; any value other than 1, including a null unboxed to 0, selects
            // the she tag.
            int vmCurGenderInt = ViewDataBinding.safeUnbox(vmCurGender != null ? vmCurGender.get() : vmCurGenderGet);
            genderIsOne = vmCurGenderInt == 1;
            dirtyFlags |= genderIsOne ? 0x1000L : 0x800L;
        }
        int roleTagHe = (dirtyFlags & 0x1000L) != 0 ? R.mipmap.home_role_tag_he : 0;
        int roleTagShe = (dirtyFlags & 0x800L) != 0 ? R.mipmap.home_role_tag_she : 0;
        int roleTagGender = (dirtyFlags & 0x4000000L) != 0 ? (genderIsOne ? roleTagHe : roleTagShe) : 0;
        // Only the bit for the chosen side is set, so the other resource is 0 and never used.
        int roleTagBackground = (dirtyFlags & 0x682L) != 0 ? (genderTagShown ? roleTagGender : roleTagHim) : 0;

        if ((dirtyFlags & 0x603L) != 0) {
            CommonViewBindAdapter.bindVisibility(this.homeIvHim, himImageVisible);
            CommonViewBindAdapter.bindVisibility(this.homeIvYou, youImageVisible);
        }
        // Both views load the same url; their visibility from the type decides which one is seen.
        // The literals 100 and 500 are passed to the adapter unchanged.
        if ((dirtyFlags & 0x601L) != 0) {
            ImageViewBindAdapter.imageUrlEvery(this.homeIvHim, vmCurDialogImageGet, null, null, 100);
            ImageViewBindAdapter.imageUrlEvery(this.homeIvYou, vmCurDialogImageGet, null, null, 100);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            ImageViewBindAdapter.imageUrlEvery(this.homeIvRole, vmCurRoleImageGet, null, null, 500);
        }
        // The listener is attached only on a full rebind; the callback reads mVm at click time, so
        // a later setVm needs no new listener.
        if ((dirtyFlags & 0x400L) != 0) {
            this.homeIvTheaterAutoplay.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.homeIvTheaterAutoplay.setImageResource(vmIsAutoPlayIcon);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ImageViewBindAdapter.ratioImageUrl(this.homeIvTheaterBg, vmCurBackgroundImageGet, null, null, null, null);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            CommonViewBindAdapter.bindVisibility(this.homeIvTheaterReview, vmHasPreviousChapterGet);
        }
        // All six views use the type-derived flags: type 3 shows only the narration, types other
        // than 0 and 3 show the dialogue with its background and bottom views.
        if ((dirtyFlags & 0x602L) != 0) {
            CommonViewBindAdapter.bindVisibility(this.homeTvDialogue, dialogueVisible);
            CommonViewBindAdapter.bindVisibility(this.homeTvNarration, talkerTypeIsThree);
            CommonViewBindAdapter.bindVisibility(this.homeTvRoleTagHim, himTagVisible);
            CommonViewBindAdapter.bindVisibility(this.homeTvRoleTagYou, talkerTypeIsNine);
            CommonViewBindAdapter.bindVisibility(this.homeVBgDialogue, dialogueVisible);
            CommonViewBindAdapter.bindVisibility(this.homeVDialogueBottom, dialogueVisible);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The dialogue and narration views get the same text; their visibility decides which
            // one is seen.
            TextViewBindingAdapter.setText(this.homeTvDialogue, vmCurDialogueObsGet);
            TextViewBindingAdapter.setText(this.homeTvNarration, vmCurDialogueObsGet);
        }
        if ((dirtyFlags & 0x682L) != 0) {
            this.homeTvRoleTagHim.setBackgroundResource(roleTagBackground);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Both role tag views show the same talker name, and the type decides which tag is
            // visible.
            TextViewBindingAdapter.setText(this.homeTvRoleTagHim, vmCurTalkerNameGet);
            TextViewBindingAdapter.setText(this.homeTvRoleTagYou, vmCurTalkerNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evbero.home.pkg.theater.TheaterViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // sourceId is not checked because mCallback1, with id 1, is the only callback; with no vm
        // set, a click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.toggleAutoPlay();
        }
    }
}
