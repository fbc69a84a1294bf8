/*
 * Keeps two text views in step with a VocieCallViewModel. setViewmode, or a change in one of the
 * model's two observable fields, sets dirty bits and requests a rebind. executeBindings later
 * reads the model and writes only the text views whose bits are set. Field changes reach
 * onFieldChange only after a pass has registered the field with updateRegistration, so a new
 * model's fields are watched only from the pass that follows setViewmode.
 */
package com.evbero.chat.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbero.chat.pkg.BR;
import com.evbero.chat.pkg.R;

/**
 * Binds the call screen to a VocieCallViewModel: the caller's name from avatartinfo and the call's
 * status or timer from call_statu. Bits 0-1 of mDirtyFlags are the two observed fields, bit 2 a new
 * view model, bit 3 a full refresh.
 */
public class ActivityVoicecallBindingImpl extends ActivityVoicecallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the buttons have ids. The two text views sit in slots 3 and 4 without ids, so
        // mapBindings needs 5 slots.
        sViewsWithIds.put(R.id.button1, 1);
        sViewsWithIds.put(R.id.button2, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityVoicecallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVoicecallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the local field slots 0 and 1 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The text views are reached only through their slots; their tags are cleared like the
        // root's.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is the full-refresh bit. It falls inside both masks 0xd and 0xe, so the
                // next pass sets both texts.
                mDirtyFlags = 0x8L;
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
        if (BR.viewmode == variableId) {
            setViewmode((com.evbero.pkg.voicecall.VocieCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmode(@Nullable com.evbero.pkg.voicecall.VocieCallViewModel Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // OR keeps bits already pending. 0x4 is in both masks, so a new model refreshes both
            // texts and re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's bindable viewmode property before the rebind runs.
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is avatartinfo, 1 is
        // call_statu.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodeAvatartinfo((androidx.databinding.ObservableField<com.evbero.pkg.entity.AvatarInfoEntry>) object, fieldId);
            case 1 :
                return onChangeViewmodeCallStatu((com.evbero.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodeAvatartinfo(androidx.databinding.ObservableField<com.evbero.pkg.entity.AvatarInfoEntry> ViewmodeAvatartinfo, int fieldId) {
        // ObservableField.set reports a change as BR._all. Other field ids return false and
        // schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A call_statu change sets only 0x2. 0x2 & 0xd is 0 and 0x2 & 0xe is 2, so the next pass
     * rewrites the status text and leaves the name alone.
     */
    private boolean onChangeViewmodeCallStatu(com.evbero.callback.databind.StringObservableField ViewmodeCallStatu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during the pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbero.pkg.voicecall.VocieCallViewModel viewmode = mViewmode;
        androidx.databinding.ObservableField<com.evbero.pkg.entity.AvatarInfoEntry> viewmodeAvatartinfo = null;
        com.evbero.pkg.entity.AvatarInfoEntry viewmodeAvatartinfoGet = null;
        java.lang.String viewmodeAvatartinfoAvatarName = null;
        com.evbero.callback.databind.StringObservableField viewmodeCallStatu = null;
        java.lang.String viewmodeCallStatuGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3: avatartinfo changed, a new model, or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewmode != null) {
                    // read viewmode.avatartinfo
                    viewmodeAvatartinfo = viewmode.getAvatartinfo();
                }
                // The current field is passed even when it is null, so slot 0 follows whatever
                // field the model holds now.
                updateRegistration(0, viewmodeAvatartinfo);


                if (viewmodeAvatartinfo != null) {
                    // read viewmode.avatartinfo.get()
                    viewmodeAvatartinfoGet = viewmodeAvatartinfo.get();
                }


                // A null anywhere in model, field or entry leaves the name null, and that null
                // goes to setText.
                if (viewmodeAvatartinfoGet != null) {
                    // read viewmode.avatartinfo.get().getAvatarName()
                    viewmodeAvatartinfoAvatarName = viewmodeAvatartinfoGet.getAvatarName();
                }
            }
            // 0xe covers bits 1, 2 and 3: call_statu changed, a new model, or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewmode != null) {
                    // read viewmode.call_statu
                    viewmodeCallStatu = viewmode.getCall_statu();
                }
                updateRegistration(1, viewmodeCallStatu);


                // StringObservableField.get turns null into "", so the text is null only when the
                // model or the field is missing.
                if (viewmodeCallStatu != null) {
                    // read viewmode.call_statu.get()
                    viewmodeCallStatuGet = viewmodeCallStatu.get();
                }
            }
        }
        // The same mask as the read block, so a text view is written only when its value was read
        // in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodeAvatartinfoAvatarName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodeCallStatuGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmode.avatartinfo
        flag 1 (0x2L): viewmode.call_statu
        flag 2 (0x4L): viewmode
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
