/*
 * Binds the SMS-code login layout to a LoginViewModel and a LoginSmsActivity.ProxyClick. Setters
 * and observable-field callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads only the viewmodel fields whose bits are
 * set, re-registers the fields it observes, and pushes their values into the views. Text typed
 * into loginGetSmsCode flows back into viewmodel.sendSmsCodeText through the inverse listener, and
 * the two click callbacks reach back() and getSmsCode() through _internalCallbackOnClick, chosen
 * by source id.
 */
package com.evbero.login.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.login.pkg.BR;
import com.evbero.login.pkg.R;

public class LoginActivityLoginSmsBindingImpl extends LoginActivityLoginSmsBinding implements com.evbero.login.pkg.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the array that
     * mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // login_title goes to slot 4 and login_input_smcode to slot 5; slots 0 to 3 hold the root
        // and the three bound views, which mapBindings finds by their tags.
        sViewsWithIds.put(R.id.login_title, 4);
        sViewsWithIds.put(R.id.login_input_smcode, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for loginBack with source id 1; mCallback2 is the listener for
     * loginGetSmsCode with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginGetSmsCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the text of loginGetSmsCode changes; copies that text into
        // viewmodel.sendSmsCodeText and does nothing when the viewmodel or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.sendSmsCodeText.get()
            //         is viewmodel.sendSmsCodeText.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginGetSmsCode);
            // localize variables for thread safety
            // viewmodel.sendSmsCodeText != null
            boolean viewmodelSendSmsCodeTextJavaLangObjectNull = false;
            // viewmodel
            com.evbero.login.pkg.login.LoginViewModel viewmodel = mViewmodel;
            // viewmodel.sendSmsCodeText
            com.evbero.callback.databind.CharsequenceObservableField viewmodelSendSmsCodeText = null;



            viewmodelSendSmsCodeTextJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelSendSmsCodeTextJavaLangObjectNull) {


                viewmodelSendSmsCodeText = viewmodel.getSendSmsCodeText();

                viewmodelSendSmsCodeTextJavaLangObjectNull = (viewmodelSendSmsCodeText) != (null);
                if (viewmodelSendSmsCodeTextJavaLangObjectNull) {




                    // Setting the field notifies this binding through onFieldChange, which sets
                    // flag 0x1 and queues a pass that writes the text back into loginGetSmsCode.
                    viewmodelSendSmsCodeText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public LoginActivityLoginSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 6 views, with the root at index
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoginActivityLoginSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can watch, matching local field ids 0
        // to 2 in onFieldChange; the slots follow the order of the superclass parameters, so slot
        // 5 is passed before slot 4.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.evbero.common.widget.smscode.VerificationCodeInputView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The tags that mapBindings used to find the bound views are cleared once the views are in
        // place.
        this.loginBack.setTag(null);
        this.loginDes.setTag(null);
        this.loginGetSmsCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evbero.login.pkg.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.evbero.login.pkg.generated.callback.OnClickListener(this, 2);
        // Queues the first pass, which binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this one bit makes the next
                // pass reread all fields and also install the listeners; for example, 0x20 & 0x31
                // = 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a binding whose first pass has not yet run
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell
        // that the value was ignored.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.evbero.login.pkg.login.LoginSmsActivity.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.evbero.login.pkg.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.evbero.login.pkg.login.LoginSmsActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings contains 0x8, so a new click handler changes no view; the
            // click callback reads mClick at tap time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.evbero.login.pkg.login.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is in the masks 0x31, 0x32 and 0x34, so a new viewmodel makes the next pass
            // reread and re-register all three of its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 are the ids that executeBindings passes to updateRegistration for the
        // three fields.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSendSmsCodeText((com.evbero.callback.databind.CharsequenceObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelUsername((com.evbero.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelSmsCodeBtnClickable((com.evbero.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSendSmsCodeText(com.evbero.callback.databind.CharsequenceObservableField ViewmodelSendSmsCodeText, int fieldId) {
        // Only a change of the whole value, reported as BR._all, sets the flag; returning true
        // makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUsername(com.evbero.callback.databind.StringObservableField ViewmodelUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSmsCodeBtnClickable(com.evbero.callback.databind.BooleanObservableField ViewmodelSmsCodeBtnClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets new bits and queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUsernameGetJavaLangStringConcatStringViewmodelUsernameBoolean = null;
        java.lang.CharSequence viewmodelSendSmsCodeTextGet = null;
        boolean viewmodelSmsCodeBtnClickableGet = false;
        com.evbero.callback.databind.StringObservableField viewmodelUsername = null;
        com.evbero.callback.databind.BooleanObservableField viewmodelSmsCodeBtnClickable = null;
        com.evbero.login.pkg.login.LoginSmsActivity.ProxyClick click = mClick;
        com.evbero.callback.databind.CharsequenceObservableField viewmodelSendSmsCodeText = null;
        com.evbero.login.pkg.login.LoginViewModel viewmodel = mViewmodel;

        // 0x37 covers flags 0, 1, 2, 4 and 5, so the reads run after any field change, a new
        // viewmodel or invalidateAll, but not after a new click handler alone.
        if ((dirtyFlags & 0x37L) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.sendSmsCodeText
                            viewmodelSendSmsCodeText = viewmodel.getSendSmsCodeText();
                        }
                        // Registering the value just read, null included, moves the observer from
                        // the previous field object to the current one.
                        updateRegistration(0, viewmodelSendSmsCodeText);


                        if (viewmodelSendSmsCodeText != null) {
                            // read viewmodel.sendSmsCodeText.get()
                            viewmodelSendSmsCodeTextGet = viewmodelSendSmsCodeText.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.username
                            viewmodelUsername = viewmodel.getUsername();
                        }
                        updateRegistration(1, viewmodelUsername);


                        // When the viewmodel or its username field is null, the value stays null,
                        // and Java string concatenation then yields the prefix followed by "null".
                        if (viewmodelUsername != null) {
                            // read viewmodel.username.get()
                            viewmodelUsernameGetJavaLangStringConcatStringViewmodelUsernameBoolean = viewmodelUsername.get();
                        }


                        // read ("验证码已发送至 +86 ") + (viewmodel.username.get())
                        viewmodelUsernameGetJavaLangStringConcatStringViewmodelUsernameBoolean = ("验证码已发送至 +86 ") + (viewmodelUsernameGetJavaLangStringConcatStringViewmodelUsernameBoolean);
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.smsCodeBtnClickable
                            viewmodelSmsCodeBtnClickable = viewmodel.getSmsCodeBtnClickable();
                        }
                        updateRegistration(2, viewmodelSmsCodeBtnClickable);


                        // safeUnbox turns a null Boolean into false, which leaves loginGetSmsCode
                        // not clickable.
                        if (viewmodelSmsCodeBtnClickable != null) {
                            // read viewmodel.smsCodeBtnClickable.get()
                            viewmodelSmsCodeBtnClickableGet = ViewDataBinding.safeUnbox(viewmodelSmsCodeBtnClickable.get());
                        }
                }
        }
        // Only invalidateAll and the all-ones start value set 0x20, so the back listener and the
        // text watcher are installed once, not on every field change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.loginBack.setOnClickListener(mCallback1);
            // Only the attr-changed listener is passed, so the watcher does nothing but report
            // edits to the inverse listener above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginGetSmsCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginGetSmsCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs on flag 1, 4 or 5 and shows the prefix joined to the username value built
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginDes, viewmodelUsernameGetJavaLangStringConcatStringViewmodelUsernameBoolean);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginGetSmsCode, viewmodelSendSmsCodeTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // setOnClick attaches mCallback2 and sets the view's clickable state from
            // smsCodeBtnClickable, so taps on the code button follow that field.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.loginGetSmsCode, mCallback2, viewmodelSmsCodeBtnClickableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.evbero.login.pkg.login.LoginSmsActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Source id 1 is the back view and 2 is the get-code view; when no click handler is set,
        // the tap is dropped.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.back();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.getSmsCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.sendSmsCodeText
        flag 1 (0x2L): viewmodel.username
        flag 2 (0x4L): viewmodel.smsCodeBtnClickable
        flag 3 (0x8L): click
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
