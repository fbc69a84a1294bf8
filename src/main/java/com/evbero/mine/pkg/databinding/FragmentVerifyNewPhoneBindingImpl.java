/*
 * Binds the verify-new-phone fragment layout to a ChangePhoneViewModel and a ProxyClick handler,
 * keeping four observable fields of the view model in step with the views. Setters and
 * field-change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose bits are set. Two inverse
 * listeners push user edits in the view showing sendSmsCodeText and in the SMS input back into the
 * view model. Two numbered click callbacks route taps on that text view and on mineBtnLoginOut to
 * the click handler.
 */
package com.evbero.mine.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.BR;
import com.evbero.mine.pkg.R;

/**
 * Implementing the generated Listener lets the numbered OnClickListener objects report taps back
 * here by source id.
 */
public class FragmentVerifyNewPhoneBindingImpl extends FragmentVerifyNewPhoneBinding implements com.evbero.mine.pkg.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts in this tree, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no binding expression to their fixed slots 5
        // to 7 in the bindings array, so mapBindings can place them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.mine_account_ll_userphone, 6);
        sViewsWithIds.put(R.id.mine_account_ll_smscode, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3 text view kept only here: it shows sendSmsCodeText, writes edits back through the
     * inverse listener and fires click id 1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs after mboundView3's text changes and stores the new text in
        // viewmodel.sendSmsCodeText; when the view model or that field is null the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewmodel.sendSmsCodeText.get()
            //         is viewmodel.sendSmsCodeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            com.evbero.mine.pkg.changephone.ChangePhoneViewModel viewmodel = mViewmodel;
            // viewmodel.sendSmsCodeText.set((java.lang.String) callbackArg_0)
            com.evbero.callback.databind.CharsequenceObservableField viewmodelSendSmsCodeText = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // viewmodel != null ? viewmodel.sendSmsCodeText : null
            boolean viewmodelSendSmsCodeTextJavaLangObjectNull = false;
            // The field is fetched only when the view model exists, so the second flag stays false
            // and the write is skipped in both null cases.
            if (viewmodelJavaLangObjectNull) {
                // viewmodel.sendSmsCodeText
                viewmodelSendSmsCodeText = viewmodel.getSendSmsCodeText();
                viewmodelSendSmsCodeTextJavaLangObjectNull = (viewmodelSendSmsCodeText) != (null);
            }

            if (viewmodelSendSmsCodeTextJavaLangObjectNull) {
                // viewmodel.sendSmsCodeText.set((java.lang.String) callbackArg_0)
                viewmodelSendSmsCodeText.set((java.lang.CharSequence) ((java.lang.CharSequence) callbackArg_0));
            }
        }
    };
    /**
     * Same write-back for the SMS input into newInputSmsCode, with mViewmodel read once so the
     * null checks and the write use the same model.
     */
    private InverseBindingListener mineSmsInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.newInputSmsCode.get()
            //         is viewmodel.newInputSmsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mineSmsInput);
            // localize variables for thread safety
            com.evbero.mine.pkg.changephone.ChangePhoneViewModel viewmodel = mViewmodel;
            // viewmodel.newInputSmsCode.set((java.lang.String) callbackArg_0)
            com.evbero.callback.databind.StringObservableField viewmodelNewInputSmsCode = null;
            // viewmodel.newInputSmsCode != null
            boolean viewmodelNewInputSmsCodeJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            viewmodelJavaLangObjectNull = (viewmodel) != (null);

            if (viewmodelJavaLangObjectNull) {
                // viewmodel.newInputSmsCode
                viewmodelNewInputSmsCode = viewmodel.getNewInputSmsCode();
                viewmodelNewInputSmsCodeJavaLangObjectNull = (viewmodelNewInputSmsCode) != (null);
            }

            if (viewmodelNewInputSmsCodeJavaLangObjectNull) {
                // viewmodel.newInputSmsCode.set((java.lang.String) callbackArg_0)
                viewmodelNewInputSmsCode.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // Listeners
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Built in the constructor with source ids 1 and 2; id 1 leads to click.getSmsCode() and id 2
     * to click.commit() in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback31;
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into an array of 8 views, slots 0 to 7, found by binding
     * tag or by the id table above.
     */
    public FragmentVerifyNewPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyNewPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can register, matching local ids 0 to
        // 3 in onFieldChange; views the base class exposes are passed up by slot, while slots 0
        // and 3 stay here.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags only marked views for mapBindings and are cleared once the views are
        // located.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mineAccountTvUserphone.setTag(null);
        this.mineBtnLoginOut.setTag(null);
        this.mineSmsInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts at -1 only until this call replaces it with 0x40, so the first pass
        // sets every view.
        invalidateAll();
    }

    /**
     * Bit map of mDirtyFlags: 0x1 sendSmsCodeText, 0x2 newInputSmsCode, 0x4 smsCodeBtnClickable,
     * 0x8 showCurrentPhone, 0x10 click, 0x20 viewmodel, 0x40 full refresh; setting only 0x40 is
     * enough because every binding group's mask contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell an unknown
        // variable from one that was set.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.evbero.mine.pkg.changephone.fragment.VerifyNewPhoneFragment.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.evbero.mine.pkg.changephone.ChangePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which no mask in executeBindings reads, because the handler is read from
     * mClick at click time rather than pushed into views.
     */
    public void setClick(@Nullable com.evbero.mine.pkg.changephone.fragment.VerifyNewPhoneFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in every field group's mask, so all four fields are re-read and re-registered
     * against the new model on the next pass.
     */
    public void setViewmodel(@Nullable com.evbero.mine.pkg.changephone.ChangePhoneViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and each case casts the object to
        // the field type registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSendSmsCodeText((com.evbero.callback.databind.CharsequenceObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelNewInputSmsCode((com.evbero.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelSmsCodeBtnClickable((com.evbero.callback.databind.BooleanObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelShowCurrentPhone((com.evbero.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field notification (BR._all) marks the field dirty; other property ids return
     * false and set no bit.
     */
    private boolean onChangeViewmodelSendSmsCodeText(com.evbero.callback.databind.CharsequenceObservableField ViewmodelSendSmsCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNewInputSmsCode(com.evbero.callback.databind.StringObservableField ViewmodelNewInputSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes both the clickable state and the click listener of mboundView3.
     */
    private boolean onChangeViewmodelSmsCodeBtnClickable(com.evbero.callback.databind.BooleanObservableField ViewmodelSmsCodeBtnClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the current-phone text in mineAccountTvUserphone.
     */
    private boolean onChangeViewmodelShowCurrentPhone(com.evbero.callback.databind.StringObservableField ViewmodelShowCurrentPhone, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbero.mine.pkg.changephone.fragment.VerifyNewPhoneFragment.ProxyClick click = mClick;
        java.lang.String viewmodelNewInputSmsCodeGet = null;
        java.lang.String viewmodelShowCurrentPhoneGet = null;
        com.evbero.callback.databind.CharsequenceObservableField viewmodelSendSmsCodeText = null;
        java.lang.Boolean viewmodelSmsCodeBtnClickableGet = null;
        java.lang.CharSequence viewmodelSendSmsCodeTextGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelSmsCodeBtnClickableGet = false;
        com.evbero.mine.pkg.changephone.ChangePhoneViewModel viewmodel = mViewmodel;
        com.evbero.callback.databind.StringObservableField viewmodelShowCurrentPhone = null;
        com.evbero.callback.databind.StringObservableField viewmodelNewInputSmsCode = null;
        com.evbero.callback.databind.BooleanObservableField viewmodelSmsCodeBtnClickable = null;

        // 0x6f is every field bit plus 0x20 and 0x40, leaving out only 0x10, so a change to click
        // alone skips all field reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: a change to sendSmsCodeText alone leaves dirtyFlags at 0x1, so only this
            // group and the matching setText below run.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewmodel != null ? viewmodel.sendSmsCodeText : null
                    viewmodelSendSmsCodeText = (viewmodel != null) ? viewmodel.getSendSmsCodeText() : null;
                    // Moves listener slot 0 onto whatever field the current view model returns; a
                    // null model unregisters it.
                    updateRegistration(0, viewmodelSendSmsCodeText);


                    if (viewmodelSendSmsCodeText != null) {
                        // read viewmodel.sendSmsCodeText.get()
                        viewmodelSendSmsCodeTextGet = viewmodelSendSmsCodeText.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    // read viewmodel != null ? viewmodel.newInputSmsCode : null
                    viewmodelNewInputSmsCode = (viewmodel != null) ? viewmodel.getNewInputSmsCode() : null;
                    updateRegistration(1, viewmodelNewInputSmsCode);


                    if (viewmodelNewInputSmsCode != null) {
                        // read viewmodel.newInputSmsCode.get()
                        viewmodelNewInputSmsCodeGet = viewmodelNewInputSmsCode.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    // read viewmodel != null ? viewmodel.smsCodeBtnClickable : null
                    viewmodelSmsCodeBtnClickable = (viewmodel != null) ? viewmodel.getSmsCodeBtnClickable() : null;
                    updateRegistration(2, viewmodelSmsCodeBtnClickable);


                    if (viewmodelSmsCodeBtnClickable != null) {
                        // read viewmodel.smsCodeBtnClickable.get()
                        viewmodelSmsCodeBtnClickableGet = viewmodelSmsCodeBtnClickable.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.smsCodeBtnClickable.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelSmsCodeBtnClickableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSmsCodeBtnClickableGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    // read viewmodel != null ? viewmodel.showCurrentPhone : null
                    viewmodelShowCurrentPhone = (viewmodel != null) ? viewmodel.getShowCurrentPhone() : null;
                    updateRegistration(3, viewmodelShowCurrentPhone);


                    if (viewmodelShowCurrentPhone != null) {
                        // read viewmodel.showCurrentPhone.get()
                        viewmodelShowCurrentPhoneGet = viewmodelShowCurrentPhone.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // The adapter skips the view when the text is unchanged, which keeps the inverse
            // listener from echoing its own write back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelSendSmsCodeTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Attaches mCallback31 and sets clickability from smsCodeBtnClickable in one call, so
            // both follow bit 0x4, 0x20 or a full refresh.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback31, androidxDatabindingViewDataBindingSafeUnboxViewmodelSmsCodeBtnClickableGet);
        }
        // The commit listener and both text watchers depend on no field, so they are attached only
        // on a full refresh, which the constructor requests.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mineBtnLoginOut.setOnClickListener(mCallback32);
                // With the before, on and after handlers null, only the inverse listener reacts,
                // calling onChange after each text change.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mineSmsInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mineSmsInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineAccountTvUserphone, viewmodelShowCurrentPhoneGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineSmsInput, viewmodelNewInputSmsCodeGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evbero.mine.pkg.changephone.fragment.VerifyNewPhoneFragment.ProxyClick click = mClick;



        // sourceId 1 comes from mCallback31 on mboundView3 and 2 from mCallback32 on
        // mineBtnLoginOut; when no click handler is set, a tap does nothing.
        switch (sourceId) {
            case 1: {
                // click.getSmsCode()
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.getSmsCode();
                }
                break;
            }
            case 2: {
                // click.commit()
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.commit();
                }
                break;
            }
        }
    }
}
