/*
 * Drives three views of the message layout from a MessageViewModel: a title text built from the
 * avatar name and a fetter number, an award text, and the electricity progress view. Four
 * observable fields on the view model are watched in local slots 0 to 3. Their listeners,
 * setViewmodel and invalidateAll each OR a bit into mDirtyFlags. executeBindings then snapshots
 * and clears the mask, recomputes only the values whose input bits are set, re-registers listeners
 * on the fields it reads, and pushes the results to the views. Mask changes always happen while
 * holding this object's lock, so the setters and listeners can set bits while a pass is running.
 */
package com.evbero.chat.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.chat.pkg.BR;
import com.evbero.chat.pkg.R;

public class FragmentMsgBindingImpl extends FragmentMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps id-only views to slots 4 to 27 of the mapBindings array. Slots 0 to 3, the root,
        // the two text views and the progress view, are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msg_ll_top, 4);
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.msg_jbz_icon, 6);
        sViewsWithIds.put(R.id.pb_relation, 7);
        sViewsWithIds.put(R.id.msg_tv_jbzchangevalue, 8);
        sViewsWithIds.put(R.id.live_fattervalue_chage, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.msg_rc_chatcontent, 11);
        sViewsWithIds.put(R.id.notifaction_layout, 12);
        sViewsWithIds.put(R.id.tv_not_text, 13);
        sViewsWithIds.put(R.id.ll_reword_not, 14);
        sViewsWithIds.put(R.id.sl_open_not, 15);
        sViewsWithIds.put(R.id.tv_open_not, 16);
        sViewsWithIds.put(R.id.iv_close_not, 17);
        sViewsWithIds.put(R.id.msg_cl_bottom, 18);
        sViewsWithIds.put(R.id.msg_ll_heart_value, 19);
        sViewsWithIds.put(R.id.ll_msg_menu, 20);
        sViewsWithIds.put(R.id.msg_tv_voice, 21);
        sViewsWithIds.put(R.id.msg_tv_send, 22);
        sViewsWithIds.put(R.id.msg_et_content, 23);
        sViewsWithIds.put(R.id.msg_cl_collect, 24);
        sViewsWithIds.put(R.id.imageView2, 25);
        sViewsWithIds.put(R.id.textview, 26);
        sViewsWithIds.put(R.id.msg_tv_collect, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the composed relation title whenever any of the 0x35 bits is dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives the award text whenever any of the 0x32 bits is dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 28 slots, one for each index used in sViewsWithIds and by the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots: 0 is avatartinfo, 1 is notifactionAward, 2 is fettleinfo
        // and 3 is electricityProgress. These match the updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.evbero.common.widget.ElectricProgressView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (com.lihang.ShadowLayout) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the binding tags on the four tagged views now that they have been located.
        this.msgPgEle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x20. That bit is in all three view masks (0x35, 0x32 and
                // 0x38), so every bound view is recomputed on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is set; no included layouts exist to
            // check, since sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.evbero.pkg.msg.MessageViewModel) variable);
        }
        else {
            // Unknown ids leave mViewmodel untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.evbero.pkg.msg.MessageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is also in all three view masks, so a new view model, or null, refreshes
            // the title, the award text and the progress.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number leads to its own handler, which marks that field's bit. A slot outside
        // 0 to 3 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAvatartinfo((androidx.databinding.ObservableField<com.evbero.pkg.entity.AvatarInfoEntry>) object, fieldId);
            case 1 :
                return onChangeViewmodelNotifactionAward((com.evbero.callback.databind.IntObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelFettleinfo((androidx.databinding.ObservableField<com.evbero.pkg.entity.FettleEntity>) object, fieldId);
            case 3 :
                return onChangeViewmodelElectricityProgress((com.evbero.callback.databind.IntObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAvatartinfo(androidx.databinding.ObservableField<com.evbero.pkg.entity.AvatarInfoEntry> ViewmodelAvatartinfo, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1 and returns true. Any other
        // field id is ignored, and the other three handlers follow the same rule with their own
        // bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNotifactionAward(com.evbero.callback.databind.IntObservableField ViewmodelNotifactionAward, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFettleinfo(androidx.databinding.ObservableField<com.evbero.pkg.entity.FettleEntity> ViewmodelFettleinfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelElectricityProgress(com.evbero.callback.databind.IntObservableField ViewmodelElectricityProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a change arriving during the
            // pass sets a bit for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        com.evbero.pkg.msg.MessageViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelAvatartinfoAvatarName = null;
        java.lang.String viewmodelFettleinfoFetterNumberText = null;
        java.lang.String viewmodelNotifactionAwardText = null;
        int viewmodelElectricityProgressGet = 0;
        boolean viewmodelAvatartinfoAvatarNameNull = false;
        boolean viewmodelFettleinfoFetterNumberTextNull = false;
        java.lang.String relationTitle = null;

        // 0x3f covers the six change bits 0x1 to 0x20; the higher bits are only added later, and
        // only to this local copy.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x35 is 0x1 (avatartinfo) plus 0x4 (fettleinfo) plus 0x10 (viewmodel) plus 0x20
            // (all), which are the inputs of the title.
            if ((dirtyFlags & 0x35L) != 0) {
                androidx.databinding.ObservableField<com.evbero.pkg.entity.AvatarInfoEntry> viewmodelAvatartinfo = null;
                androidx.databinding.ObservableField<com.evbero.pkg.entity.FettleEntity> viewmodelFettleinfo = null;
                com.evbero.pkg.entity.AvatarInfoEntry viewmodelAvatartinfoGet = null;
                com.evbero.pkg.entity.FettleEntity viewmodelFettleinfoGet = null;
                java.lang.Integer viewmodelFettleinfoFetterNumber = null;

                if (viewmodel != null) {
                    // read viewmodel.avatartinfo
                    viewmodelAvatartinfo = viewmodel.getAvatartinfo();
                    // read viewmodel.fettleinfo
                    viewmodelFettleinfo = viewmodel.getFettleinfo();
                }
                // Both registrations run even when a field is null, which moves the listener off a
                // field the view model no longer returns.
                updateRegistration(0, viewmodelAvatartinfo);
                updateRegistration(2, viewmodelFettleinfo);


                if (viewmodelAvatartinfo != null) {
                    // read viewmodel.avatartinfo.get()
                    viewmodelAvatartinfoGet = viewmodelAvatartinfo.get();
                }
                if (viewmodelFettleinfo != null) {
                    // read viewmodel.fettleinfo.get()
                    viewmodelFettleinfoGet = viewmodelFettleinfo.get();
                }


                if (viewmodelAvatartinfoGet != null) {
                    // read viewmodel.avatartinfo.get().AvatarName
                    viewmodelAvatartinfoAvatarName = viewmodelAvatartinfoGet.getAvatarName();
                }
                if (viewmodelFettleinfoGet != null) {
                    // read viewmodel.fettleinfo.get().FetterNumber
                    viewmodelFettleinfoFetterNumber = viewmodelFettleinfoGet.getFetterNumber();
                }


                // read viewmodel.avatartinfo.get().AvatarName == null
                viewmodelAvatartinfoAvatarNameNull = (viewmodelAvatartinfoAvatarName) == (null);
                // Records whether the name was null as bit 0x200 or 0x100, but only in the local
                // dirtyFlags; mDirtyFlags never receives these bits.
                if((dirtyFlags & 0x35L) != 0) {
                    if(viewmodelAvatartinfoAvatarNameNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // For example, a FetterNumber of 12 becomes the text "12". A null number leaves
                // the text null, and that is recorded in bit 0x80.
                if (viewmodelFettleinfoFetterNumber != null) {
                    // read viewmodel.fettleinfo.get().FetterNumber.toString()
                    viewmodelFettleinfoFetterNumberText = viewmodelFettleinfoFetterNumber.toString();
                }
                // read viewmodel.fettleinfo.get().FetterNumber.toString() == null
                viewmodelFettleinfoFetterNumberTextNull = (viewmodelFettleinfoFetterNumberText) == (null);
                if((dirtyFlags & 0x35L) != 0) {
                    if(viewmodelFettleinfoFetterNumberTextNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x32 is 0x2 (notifactionAward) plus the viewmodel and all bits. With an award of 5
            // the text is "X5". When the field or its value is null, the conditional gives a null
            // String and the concatenation produces "Xnull".
            if ((dirtyFlags & 0x32L) != 0) {
                com.evbero.callback.databind.IntObservableField viewmodelNotifactionAward = null;
                java.lang.Integer viewmodelNotifactionAwardGet = null;

                if (viewmodel != null) {
                    // read viewmodel.notifactionAward
                    viewmodelNotifactionAward = viewmodel.getNotifactionAward();
                }
                updateRegistration(1, viewmodelNotifactionAward);


                if (viewmodelNotifactionAward != null) {
                    // read viewmodel.notifactionAward.get()
                    viewmodelNotifactionAwardGet = viewmodelNotifactionAward.get();
                }


                // read "X" + viewmodel.notifactionAward.get()
                viewmodelNotifactionAwardText = "X" + ((viewmodelNotifactionAwardGet) != (null) ? (viewmodelNotifactionAwardGet.toString()) : (null));
            }
            // 0x38 is 0x8 (electricityProgress) plus the viewmodel and all bits. safeUnbox turns a
            // missing field or a null value into 0.
            if ((dirtyFlags & 0x38L) != 0) {
                com.evbero.callback.databind.IntObservableField viewmodelElectricityProgress = null;

                if (viewmodel != null) {
                    // read viewmodel.electricityProgress
                    viewmodelElectricityProgress = viewmodel.getElectricityProgress();
                }
                updateRegistration(3, viewmodelElectricityProgress);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.electricityProgress.get())
                viewmodelElectricityProgressGet = androidx.databinding.ViewDataBinding.safeUnbox((viewmodelElectricityProgress) != (null) ? (viewmodelElectricityProgress.get()) : (null));
            }
        }
        // Null parts become empty strings. For example, name "Nova" with number 12 gives "Nova ·
        // 羁绊12", and with no view model the title is " · 羁绊".
        if ((dirtyFlags & 0x35L) != 0) {

                // read ((AvatarName == null ? "" : AvatarName) + " · 羁绊") + (FetterNumber text == null ? "" : FetterNumber text)
                relationTitle = (((viewmodelAvatartinfoAvatarNameNull) ? ("") : (viewmodelAvatartinfoAvatarName)) + (" · 羁绊")) + ((viewmodelFettleinfoFetterNumberTextNull) ? ("") : (viewmodelFettleinfoFetterNumberText));
        }
        if ((dirtyFlags & 0x35L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, relationTitle);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelNotifactionAwardText);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Gets 0 when the view model or its progress field is missing, because of the
            // safeUnbox above.
            com.evbero.pkg.msg.BindUtils.bindingEleProgress(this.msgPgEle, viewmodelElectricityProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.avatartinfo
        flag 1 (0x2L): viewmodel.notifactionAward
        flag 2 (0x4L): viewmodel.fettleinfo
        flag 3 (0x8L): viewmodel.electricityProgress
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodel.fettleinfo.get().FetterNumber.toString() != null
        flag 7 (0x80L): viewmodel.fettleinfo.get().FetterNumber.toString() == null
        flag 8 (0x100L): viewmodel.avatartinfo.get().AvatarName != null
        flag 9 (0x200L): viewmodel.avatartinfo.get().AvatarName == null
    flag mapping end*/
}
