/*
 * Binds the verify-current-phone screen's views to a ChangePhoneViewModel and a ProxyClick
 * handler. Setters and observable-field callbacks each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the same lock and refreshes only
 * the views whose bits are set. Text typed into the SMS input, and text in the send-code view,
 * flows back into the view model through two InverseBindingListeners. Both click listeners route
 * by source id through _internalCallbackOnClick to whichever ProxyClick is current.
 */
package com.evbero.mine.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbero.mine.pkg.BR;
import com.evbero.mine.pkg.R;

public class FragmentVerifyCurrentPhoneBindingImpl extends FragmentVerifyCurrentPhoneBinding implements com.evbero.mine.pkg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of the three views that are held only as references, and never
        // updated from data, to slots 5–7 of the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.mine_account_ll_userphone, 6);
        sViewsWithIds.put(R.id.mine_account_ll_smscode, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView sendSmsCodeView;
    @Nullable
    private final android.view.View.OnClickListener sendSmsCodeListener;
    @Nullable
    private final android.view.View.OnClickListener goNextListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener sendSmsCodeTextChanged = new androidx.databinding.InverseBindingListener() {
        // Fired by the text watcher on sendSmsCodeView. Copies the view's current text into
        // viewmodel.sendSmsCodeText, and does nothing when the view model or that field is null,
        // so text changes before setViewmodel are not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewmodel.sendSmsCodeText.get()
            //         is viewmodel.sendSmsCodeText.set((java.lang.CharSequence) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sendSmsCodeView))
            java.lang.String viewmodelAccessorSendSmsCodeTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sendSmsCodeView);
            com.evbero.mine.pkg.changephone.ChangePhoneViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.sendSmsCodeText
            com.evbero.callback.databind.CharsequenceObservableField viewmodelSendSmsCodeText = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelSendSmsCodeText = viewmodel.getSendSmsCodeText();

                // The same flag is reused for the field's own null check, so both guards must pass
                // before the write.
                viewmodelJavaLangObjectNull = (viewmodelSendSmsCodeText) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodelSendSmsCodeText.set((java.lang.CharSequence) ((java.lang.CharSequence) (viewmodelAccessorSendSmsCodeTextGet)));
                }
            }
        }
    };
    /**
     * Writes mineSmsInput's text back into viewmodel.inputSmsCode whenever that input's text
     * watcher fires. It has the same two null guards, so typing before a view model is set changes
     * only the view.
     */
    private androidx.databinding.InverseBindingListener smsInputTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.inputSmsCode.get()
            //         is viewmodel.inputSmsCode.set((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mineSmsInput))
            java.lang.String viewmodelInputSmsCodeGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mineSmsInput);
            com.evbero.mine.pkg.changephone.ChangePhoneViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.inputSmsCode
            com.evbero.callback.databind.StringObservableField viewmodelInputSmsCode = null;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelInputSmsCode = viewmodel.getInputSmsCode();

                viewmodelJavaLangObjectNull = (viewmodelInputSmsCode) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodelInputSmsCode.set(((java.lang.String) (viewmodelInputSmsCodeGet)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 inputSmsCode, 0x2 sendSmsCodeText, 0x4 smsCodeBtnClickable, 0x8 showCurrentPhone,
     * 0x10 click, 0x20 viewmodel, 0x40 full refresh. Every read and write holds the lock on this.
     * It starts as all ones, but the constructor's invalidateAll replaces that with 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentVerifyCurrentPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an 8-slot view array. Slots 5–7 are found through the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyCurrentPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can watch, matching registration ids
        // 0–3 in executeBindings and onFieldChange. Each cast must agree with the slot order that
        // mapBindings produced.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendSmsCodeView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.sendSmsCodeView.setTag(null);
        this.mineAccountTvUserphone.setTag(null);
        this.mineBtnLoginOut.setTag(null);
        this.mineSmsInput.setTag(null);
        // Tags are cleared once the views are captured, and setRootTag then associates the root
        // view with this binding.
        setRootTag(root);
        // listeners
        this.sendSmsCodeListener = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 1);
        this.goNextListener = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 2);
        // Queues the first full refresh, which is what attaches the text watchers and the
        // next-button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 alone makes every guarded block in
                // executeBindings run, because every mask there includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the click bit, even though that bit alone
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so a caller can tell an unknown
        // variable from one set to null.
        if (BR.click == variableId) {
            setClick((com.evbero.mine.pkg.changephone.fragment.VerifyCurrentPhoneFragment.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.evbero.mine.pkg.changephone.ChangePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.evbero.mine.pkg.changephone.fragment.VerifyCurrentPhoneFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 is outside the 0x6f mask, so a new click handler updates no view. The
            // listeners read mClick only at the moment of a tap.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.evbero.mine.pkg.changephone.ChangePhoneViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 is part of every view model mask. A new view model therefore re-reads all
            // four fields and moves each registration onto the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration. The cast in each case must match
        // the field type registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelInputSmsCode((com.evbero.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelSendSmsCodeText((com.evbero.callback.databind.CharsequenceObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelSmsCodeBtnClickable((com.evbero.callback.databind.BooleanObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelShowCurrentPhone((com.evbero.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelInputSmsCode(com.evbero.callback.databind.StringObservableField viewmodelInputSmsCode, int fieldId) {
        // Only whole-object notifications (BR._all) mark the field dirty. A notification for any
        // other property id is ignored and returns false; the three handlers below follow the same
        // rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSendSmsCodeText(com.evbero.callback.databind.CharsequenceObservableField viewmodelSendSmsCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSmsCodeBtnClickable(com.evbero.callback.databind.BooleanObservableField viewmodelSmsCodeBtnClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowCurrentPhone(com.evbero.callback.databind.StringObservableField viewmodelShowCurrentPhone, int fieldId) {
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
        // Taking and zeroing the flags inside one lock means changes that arrive during this pass
        // set fresh bits and request another rebind, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbero.mine.pkg.changephone.fragment.VerifyCurrentPhoneFragment.ProxyClick click = mClick;
        com.evbero.callback.databind.CharsequenceObservableField viewmodelSendSmsCodeText = null;
        com.evbero.callback.databind.BooleanObservableField viewmodelSmsCodeBtnClickable = null;
        com.evbero.callback.databind.StringObservableField viewmodelInputSmsCode = null;
        com.evbero.mine.pkg.changephone.ChangePhoneViewModel viewmodel = mViewmodel;
        com.evbero.callback.databind.StringObservableField viewmodelShowCurrentPhone = null;
        java.lang.String viewmodelShowCurrentPhoneGet = null;
        java.lang.String viewmodelInputSmsCodeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelSmsCodeBtnClickableGet = false;
        java.lang.CharSequence viewmodelSendSmsCodeTextGet1 = null;
        java.lang.Boolean viewmodelSmsCodeBtnClickableGet = null;

        // 0x6f covers every bit except click (0x10), so a pass with only the click bit set reads
        // nothing. Example: sendSmsCodeText notifies, onFieldChange sets 0x2, 0x2 & 0x6f is
        // nonzero, and only the 0x62 read and the sendSmsCodeView text update run.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.inputSmsCode
                        viewmodelInputSmsCode = viewmodel.getInputSmsCode();
                    }
                    // Registration runs even when the field is null, which clears any watch left
                    // on a previous model's field under id 0.
                    updateRegistration(0, viewmodelInputSmsCode);


                    if (viewmodelInputSmsCode != null) {
                        // read viewmodel.inputSmsCode.get()
                        viewmodelInputSmsCodeGet = viewmodelInputSmsCode.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sendSmsCodeText
                        viewmodelSendSmsCodeText = viewmodel.getSendSmsCodeText();
                    }
                    updateRegistration(1, viewmodelSendSmsCodeText);


                    if (viewmodelSendSmsCodeText != null) {
                        // read viewmodel.sendSmsCodeText.get()
                        viewmodelSendSmsCodeTextGet1 = viewmodelSendSmsCodeText.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.smsCodeBtnClickable
                        viewmodelSmsCodeBtnClickable = viewmodel.getSmsCodeBtnClickable();
                    }
                    updateRegistration(2, viewmodelSmsCodeBtnClickable);


                    // If the field or its value is null, the Boolean stays null and safeUnbox
                    // turns it into false, so the send-code view ends up not clickable.
                    if (viewmodelSmsCodeBtnClickable != null) {
                        // read viewmodel.smsCodeBtnClickable.get()
                        viewmodelSmsCodeBtnClickableGet = viewmodelSmsCodeBtnClickable.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.smsCodeBtnClickable.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelSmsCodeBtnClickableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSmsCodeBtnClickableGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showCurrentPhone
                        viewmodelShowCurrentPhone = viewmodel.getShowCurrentPhone();
                    }
                    updateRegistration(3, viewmodelShowCurrentPhone);


                    if (viewmodelShowCurrentPhone != null) {
                        // read viewmodel.showCurrentPhone.get()
                        viewmodelShowCurrentPhoneGet = viewmodelShowCurrentPhone.get();
                    }
            }
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, which stops
        // the inverse watcher from echoing the same value back in a loop.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendSmsCodeView, viewmodelSendSmsCodeTextGet1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Attaches sendSmsCodeListener and sets the view's clickable state from
            // smsCodeBtnClickable in one step, so taps reach getSmsCode only while that flag is
            // true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.sendSmsCodeView, this.sendSmsCodeListener, androidxDatabindingViewDataBindingSafeUnboxViewmodelSmsCodeBtnClickableGet);
        }
        // Runs only on a full refresh. The watchers and the next-button listener look up
        // mViewmodel and mClick when they fire, so swapping either one later needs no
        // reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sendSmsCodeView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sendSmsCodeTextChanged);
            this.mineBtnLoginOut.setOnClickListener(this.goNextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mineSmsInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smsInputTextChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineAccountTvUserphone, viewmodelShowCurrentPhoneGet);
        }
        // Setting the input's text can fire smsInputTextChanged, which writes the same value back
        // into inputSmsCode.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineSmsInput, viewmodelInputSmsCodeGet);
        }
    }
    /**
     * Both click listeners dispatch here. It reads mClick at tap time and does nothing when no
     * handler is set or the source id is neither 1 nor 2.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.evbero.mine.pkg.changephone.fragment.VerifyCurrentPhoneFragment.ProxyClick click = mClick;
        com.evbero.mine.pkg.changephone.fragment.VerifyCurrentPhoneFragment.ProxyClick click1 = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                clickJavaLangObjectNull = (click1) != (null);
                if (clickJavaLangObjectNull) {


                    click1.getSmsCode();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.goNext();
                }
                break;
            }
        }
    }
}
