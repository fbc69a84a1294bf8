/*
 * Binds the play screen. It shows content in a text view, shows the total and current times from
 * the view model's observable string fields, and switches three views between visible and gone
 * from the view model's voiceOrText boolean. Setters and field listeners set bits in mDirtyFlags
 * and request a rebind; executeBindings then copies and clears those bits under the lock and
 * recomputes only the values whose bits are set. Listener slots 0, 1 and 2 are re-pointed at the
 * view model's current fields each time those fields are read, so after a new view model is set,
 * changes to the old one's fields no longer reach this binding.
 */
package com.evbero.chat.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.chat.pkg.BR;
import com.evbero.chat.pkg.R;

public class ActivityAccompanyPlayBindingImpl extends ActivityAccompanyPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 7 to 14. Slots 0 to 6 hold views found through binding tags instead: the
        // root, the dish, the scroll view, the unnamed text view, the pointer and the two time
        // views. These are the root and every view with a bound value.
        sViewsWithIds.put(R.id.play_iv_bg, 7);
        sViewsWithIds.put(R.id.play_iv_close, 8);
        sViewsWithIds.put(R.id.play_iv_switch, 9);
        sViewsWithIds.put(R.id.play_tv_title, 10);
        sViewsWithIds.put(R.id.play_iv_headicon, 11);
        sViewsWithIds.put(R.id.play_iv_play, 12);
        sViewsWithIds.put(R.id.seek_pro_layout, 13);
        sViewsWithIds.put(R.id.play_seek_pro, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityAccompanyPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 to 6 for the tagged views plus 7 to 14 for the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAccompanyPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: voiceOrText in slot 0, total_time in slot 1 and
        // current_time in slot 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // mboundView2 and mboundView3 have no id, so they are kept only here for executeBindings
        // to update.
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Clears the binding tags on the tagged views now that mapBindings has found them.
        this.playClRoot.setTag(null);
        this.playIvPointer.setTag(null);
        this.playRlDish.setTag(null);
        this.timeCurrent.setTag(null);
        this.timeTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside the 0x37, 0x31, 0x32, 0x34 and 0x28 masks, so the first
                // executeBindings after this reads every field and sets every bound view.
                mDirtyFlags = 0x20L;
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
        // content is checked first; any id other than these two returns false.
        if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (BR.viewmodlel == variableId) {
            setViewmodlel((com.evbero.pkg.accompany.AccompanyPlayViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Example: a new content sets only 0x8, which is outside 0x37, so the view model is
            // not read and only the 0x28 branch updates mboundView3.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    public void setViewmodlel(@Nullable com.evbero.pkg.accompany.AccompanyPlayViewModle Viewmodlel) {
        this.mViewmodlel = Viewmodlel;
        synchronized(this) {
            // 0x10 falls inside 0x31, 0x32 and 0x34, so a new view model makes executeBindings
            // re-read and re-register all three of its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodlel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered field changes; returning true asks for a rebind, while a slot
        // number with no case returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodlelVoiceOrText((com.evbero.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodlelTotalTime((com.evbero.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodlelCurrentTime((com.evbero.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodlelVoiceOrText(com.evbero.callback.databind.BooleanObservableField ViewmodlelVoiceOrText, int fieldId) {
        // Only a BR._all change marks the bit; any other property id returns false and leaves the
        // views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is matched only by 0x37 and 0x31, so a voiceOrText change refreshes only
                    // the three visibilities.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodlelTotalTime(com.evbero.callback.databind.StringObservableField ViewmodlelTotalTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is matched only by 0x37 and 0x32, so a total_time change refreshes only
                    // timeTotal.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodlelCurrentTime(com.evbero.callback.databind.StringObservableField ViewmodlelCurrentTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 is matched only by 0x37 and 0x34, so a current_time change refreshes
                    // only timeCurrent.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while the
            // views are being updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        com.evbero.pkg.accompany.AccompanyPlayViewModle viewmodlel = mViewmodlel;
        java.lang.String viewmodlelTotalTimeGet = null;
        // These defaults stand when viewmodlel or one of its fields is null: the time views then
        // get null text and voiceOrText counts as false.
        int viewmodlelVoiceOrTextGetViewGONEViewVISIBLE = 0;
        int viewmodlelVoiceOrTextGetViewVISIBLEViewGONE = 0;
        boolean viewmodlelVoiceOrTextGet = false;
        com.evbero.callback.databind.BooleanObservableField viewmodlelVoiceOrText = null;
        java.lang.String viewmodlelCurrentTimeGet = null;
        com.evbero.callback.databind.StringObservableField viewmodlelTotalTime = null;
        com.evbero.callback.databind.StringObservableField viewmodlelCurrentTime = null;

        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodlel != null) {
                        // read viewmodlel.voiceOrText
                        viewmodlelVoiceOrText = viewmodlel.getVoiceOrText();
                    }
                    // Called even when the field is null, so slot 0 then stops listening to
                    // whatever field it held before.
                    updateRegistration(0, viewmodlelVoiceOrText);


                    if (viewmodlelVoiceOrText != null) {
                        // read viewmodlel.voiceOrText.get()
                        viewmodlelVoiceOrTextGet = ViewDataBinding.safeUnbox(viewmodlelVoiceOrText.get());
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    // These bits only record which branch was taken, and only in the local copy;
                    // mDirtyFlags is not touched.
                    if(viewmodlelVoiceOrTextGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewmodlel.voiceOrText.get() ? View.GONE : View.VISIBLE
                    viewmodlelVoiceOrTextGetViewGONEViewVISIBLE = ((viewmodlelVoiceOrTextGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewmodlel.voiceOrText.get() ? View.VISIBLE : View.GONE
                    viewmodlelVoiceOrTextGetViewVISIBLEViewGONE = ((viewmodlelVoiceOrTextGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodlel != null) {
                        // read viewmodlel.total_time
                        viewmodlelTotalTime = viewmodlel.getTotal_time();
                    }
                    // Re-points slot 1 at total_time, or clears it when that field is null, as
                    // slot 0 does for voiceOrText.
                    updateRegistration(1, viewmodlelTotalTime);


                    if (viewmodlelTotalTime != null) {
                        // read viewmodlel.total_time.get()
                        viewmodlelTotalTimeGet = viewmodlelTotalTime.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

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
        // Visibilities are applied only after a voiceOrText change, a new view model or a full
        // invalidate.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView2.setVisibility(viewmodlelVoiceOrTextGetViewGONEViewVISIBLE);
            this.playIvPointer.setVisibility(viewmodlelVoiceOrTextGetViewVISIBLEViewGONE);
            this.playRlDish.setVisibility(viewmodlelVoiceOrTextGetViewVISIBLEViewGONE);
        }
        // 0x28 stands for content (0x8) or the full invalidate (0x20).
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, content);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeCurrent, viewmodlelCurrentTimeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTotal, viewmodlelTotalTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodlel.voiceOrText
        flag 1 (0x2L): viewmodlel.total_time
        flag 2 (0x4L): viewmodlel.current_time
        flag 3 (0x8L): content
        flag 4 (0x10L): viewmodlel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodlel.voiceOrText.get() == false
        flag 7 (0x80L): viewmodlel.voiceOrText.get() == true
        flag 8 (0x100L): viewmodlel.voiceOrText.get() == false
        flag 9 (0x200L): viewmodlel.voiceOrText.get() == true
    flag mapping end*/
}
