/*
 * Builds the concrete binding for the accompany UI fragment, which finds sixteen id'd views, keeps
 * five variables (time, click, eventContent, showBtn and vm) and observes vm's current-dialogue
 * field. Each setter stores its value, ORs in its own dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits under the lock and rewrites only the views
 * whose bits are set. The three time buttons share this object as their click listener, and it
 * forwards each tap to the click variable. Changes inside curDialogueObs reach the views through
 * observable slot 0 and onFieldChange.
 */
package com.evbero.live.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbero.live.pkg.BR;
import com.evbero.live.pkg.R;
import com.evbero.live.pkg.generated.callback.OnClickListener;

public class FragmentAccompanyUiBindingImpl extends FragmentAccompanyUiBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 1 to 16 in the bindings array. Slot 0 is the root, which gives the
        // 17 entries passed to mapBindings.
        sViewsWithIds.put(R.id.btn_cancle, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
        sViewsWithIds.put(R.id.guideline1, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_sound, 5);
        sViewsWithIds.put(R.id.iv_voice, 6);
        sViewsWithIds.put(R.id.live_tv_bottom, 7);
        sViewsWithIds.put(R.id.live_tv_center, 8);
        sViewsWithIds.put(R.id.live_tv_top, 9);
        sViewsWithIds.put(R.id.ll_exit, 10);
        sViewsWithIds.put(R.id.ll_time, 11);
        sViewsWithIds.put(R.id.tv_btn_120, 12);
        sViewsWithIds.put(R.id.tv_btn_30, 13);
        sViewsWithIds.put(R.id.tv_btn_60, 14);
        sViewsWithIds.put(R.id.tv_dialog_box, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAccompanyUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAccompanyUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of observable slots; slot 0 is used for
        // vm.curDialogueObs.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each listener carries its source id (1, 2 or 3) back to _internalCallbackOnClick. They
        // are built once here and attached on any pass where bit 0x20 is set.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets all seven bits, 0x01 through 0x40, so the next pass rereads every variable,
                // registers the observable again and attaches the listeners.
                mDirtyFlags = 0x7fL;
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
        // Dispatches on the BR id to the typed setter. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false.
        if (BR.time == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.evbero.live.pkg.accompany.ui.AccompanyUiFragment.ProxyClick) variable);
        }
        else if (BR.eventContent == variableId) {
            setEventContent((com.evbero.live.pkg.accompany.entity.BeHaviorGroupContentInfo) variable);
        }
        else if (BR.showBtn == variableId) {
            setShowBtn((java.lang.Boolean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.evbero.live.pkg.accompany.AccompanySpinerViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    public void setClick(@Nullable com.evbero.live.pkg.accompany.ui.AccompanyUiFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setEventContent(@Nullable com.evbero.live.pkg.accompany.entity.BeHaviorGroupContentInfo EventContent) {
        this.mEventContent = EventContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.eventContent);
        super.requestRebind();
    }

    /**
     * A null Boolean is stored as it is. The pass unboxes it with safeUnbox, so null gives the
     * same visibility as false.
     */
    public void setShowBtn(@Nullable java.lang.Boolean ShowBtn) {
        this.mShowBtn = ShowBtn;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showBtn);
        super.requestRebind();
    }

    /**
     * Setting a new vm marks bit 0x10. The next pass then reads that vm's curDialogueObs and moves
     * the slot-0 registration onto it, dropping the registration on the old vm's field.
     */
    public void setVm(@Nullable com.evbero.live.pkg.accompany.AccompanySpinerViewMode Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurDialogueObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurDialogueObs(androidx.databinding.ObservableField<java.lang.String> VmCurDialogueObs, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new dialogue string marks bit 0x40, and
        // returning true makes the base class request a rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            mDirtyFlags = 0;
        }
        // These defaults apply when a source is null: no text, location type 0 and showBtn false.
        // For example, a null eventContent gives type 0, so none of the top, center or bottom
        // boxes is made visible.
        String vmCurDialogueObsGet = null;
        int eventContentTextBoxLocationType = 0;
        boolean showBtnValue = false;
        // 0x74: the event content, a new vm, the typed dialogue or a full rebind. The dialogue shows
        // in the text box of the content's location type (1 top, 2 middle, 3 bottom).
        if ((dirtyFlags & 0x74L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmCurDialogueObs = null;
            if (mVm != null) {
                // read vm.curDialogueObs
                vmCurDialogueObs = mVm.getCurDialogueObs();
            }
            // Runs even when vm or its field is null. Passing null clears slot 0, so an old vm's
            // field stops triggering rebinds.
            updateRegistration(0, vmCurDialogueObs);
            if (vmCurDialogueObs != null) {
                vmCurDialogueObsGet = vmCurDialogueObs.get();
            }
            if (mEventContent != null) {
                eventContentTextBoxLocationType = mEventContent.getTextBoxLocationType();
            }
        }
        // 0x28 means either showBtn changed or a full rebind is due. For example, calling only
        // setTime leaves dirtyFlags at 0x1, so both this block and the visibility block below are
        // skipped.
        if ((dirtyFlags & 0x28L) != 0) {
            showBtnValue = androidx.databinding.ViewDataBinding.safeUnbox(mShowBtn);
        }
        // The listeners are set only when 0x20 is set, which happens after invalidateAll, because
        // the listener fields are final and never change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.tvBtn30.setOnClickListener(mCallback1);
            this.tvBtn60.setOnClickListener(mCallback2);
            this.tvBtn120.setOnClickListener(mCallback3);
        }
        // 0x21 means either a new time or a full rebind; in that case mTime is copied into tvTime.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, mTime);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // All three boxes receive the same string, and only the visibility calls below decide
            // which one shows it. For example, location type 2 makes liveTvCenter visible and the
            // other two not.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTvTop, vmCurDialogueObsGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTvCenter, vmCurDialogueObsGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTvBottom, vmCurDialogueObsGet);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.liveTvTop, eventContentTextBoxLocationType == 1);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.liveTvCenter, eventContentTextBoxLocationType == 2);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.liveTvBottom, eventContentTextBoxLocationType == 3);
        }
        // While the exit prompt waits for its buttons, the scene's own buttons are hidden.
        if ((dirtyFlags & 0x28L) != 0) {
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.ivBack, showBtnValue);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.ivSound, showBtnValue);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.ivVoice, showBtnValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // click, read at click time; a null click ignores the tap. Callbacks 1 to 3 choose 30, 60
        // and 120 minutes (seletTime 3 to 5).
        com.evbero.live.pkg.accompany.ui.AccompanyUiFragment.ProxyClick click = mClick;
        if (click != null) {
            click.seletTime(sourceId + 2);
        }
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag: 0x1 time, 0x2 click, 0x4 eventContent, 0x8 showBtn, 0x10 vm, 0x20 rebind all,
    // 0x40 vm.curDialogueObs
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
