/*
 * Binds the phone-change screen to a PhoneNewCheckViewModel and a ProxyClick handler. Two edit
 * texts are bound both ways to the username and smsCode fields. A text view shows sendSmsCodeText,
 * and whether it takes clicks follows smsCodeBtnClickable; the button's clickability follows
 * commitBtnClickable. The setters and field-change callbacks set bits in mDirtyFlags and ask for a
 * rebind, and executeBindings then re-reads only the parts whose bits are set. Clicks reach
 * click.getSmsCode() or click.commit() through mCallback6 and mCallback7, and the included header
 * binding is invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.evbero.mine.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evbero.callback.databind.BooleanObservableField;
import com.evbero.callback.databind.StringObservableField;
import com.evbero.mine.pkg.BR;
import com.evbero.mine.pkg.accountsafe.PhoneNewCheckViewModel;

public class ActivityMinePhoneNewBindingImpl extends ActivityMinePhoneNewBinding implements com.evbero.mine.pkg.generated.callback.OnClickListener.Listener, com.evbero.mine.pkg.generated.callback.Function0.Listener {

    /**
     * Says that the root at index 0 includes the mine_public_head layout, whose binding goes to
     * slot 5; the size 6 is the total number of slots that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null because every view this binding uses is found through its binding tag, so no
     * lookup by id is needed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"mine_public_head"},
            new int[] {5},
            new int[] {com.evbero.mine.pkg.R.layout.mine_public_head});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Used as the button's click action; invoking it runs _internalCallbackInvoke, which calls
     * click.commit().
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback7;
    // Inverse Binding Event Handlers
    private InverseBindingListener loginInputPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edit text back into viewmodel.username
            java.lang.String textString = TextViewBindingAdapter.getTextString(loginInputPhone);
            // mViewmodel is read when the text changes, so text typed while no viewmodel is set,
            // or while its username field is null, is not stored anywhere.
            PhoneNewCheckViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                StringObservableField viewmodelUsername = viewmodel.getUsername();
                if (viewmodelUsername != null) {
                    viewmodelUsername.set(textString);
                }
            }
        }
    };
    /**
     * Works like the phone listener but writes to smsCode; executeBindings installs it on
     * loginInputSmcode only on a full rebind (bit 0x100).
     */
    private InverseBindingListener loginInputSmcodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edit text back into viewmodel.smsCode
            java.lang.String textString = TextViewBindingAdapter.getTextString(loginInputSmcode);
            PhoneNewCheckViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                StringObservableField viewmodelSmsCode = viewmodel.getSmsCode();
                if (viewmodelSmsCode != null) {
                    viewmodelSmsCode.set(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and returns an array of 6 slots, which the private
     * constructor unpacks by index.
     */
    public ActivityMinePhoneNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMinePhoneNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 4 for the button, 3 for the get-code text, 1 for the phone input, 2 for the
        // code input and 5 for the header; 6 is the number of observed local fields, ids 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.evbero.mine.pkg.databinding.MinePublicHeadBinding) bindings[5]
            );
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.loginBtn.setTag(null);
        this.loginGetSmsCode.setTag(null);
        this.loginInputPhone.setTag(null);
        this.loginInputSmcode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included header binding to this one as its container.
        setContainedBinding(this.minePhonenewHead);
        setRootTag(root);
        // listeners
        mCallback6 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.evbero.mine.pkg.generated.callback.Function0(this, 2);
        // Marks everything dirty so that the first pass binds all values and installs the text
        // watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x100. Every mask in executeBindings contains 0x100 (for
                // example 0x100 & 0x181 is not 0), so every section runs.
                mDirtyFlags = 0x100L;
        }
        // The header is invalidated too so that it refreshes its own values on the same pass.
        minePhonenewHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that executeBindings uses to clear the flags; pending work in
        // the header also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (minePhonenewHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.evbero.mine.pkg.accountsafe.PhoneNewCheckActivity.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.evbero.mine.pkg.accountsafe.PhoneNewCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.evbero.mine.pkg.accountsafe.PhoneNewCheckActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x40, since both callbacks read mClick only when a
            // click happens; the bit only keeps the binding marked as pending until the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.evbero.mine.pkg.accountsafe.PhoneNewCheckViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x80 is part of the masks 0x181, 0x182, 0x184, 0x190 and 0x1a0, so a new viewmodel
            // re-reads all five fields and moves each observer registration to the new objects.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding needs the same owner for any lifecycle-aware values it observes.
        minePhonenewHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 smsCode, 1 sendSmsCodeText, 2
        // username, 4 commitBtnClickable, 5 smsCodeBtnClickable, 3 the header. Any other id
        // returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSmsCode((StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelSendSmsCodeText((StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelUsername((StringObservableField) object, fieldId);
            case 3 :
                return onChangeMinePhonenewHead((com.evbero.mine.pkg.databinding.MinePublicHeadBinding) object, fieldId);
            case 4 :
                return onChangeViewmodelCommitBtnClickable((BooleanObservableField) object, fieldId);
            case 5 :
                return onChangeViewmodelSmsCodeBtnClickable((BooleanObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the whole field (BR._all) sets the field's bit and returns true, which
     * tells the base class to schedule a rebind; other property ids are ignored.
     */
    private boolean onChangeViewmodelSmsCode(StringObservableField ViewmodelSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSendSmsCodeText(StringObservableField ViewmodelSendSmsCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUsername(StringObservableField ViewmodelUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Header changes set 0x8, which no mask in executeBindings tests; the header binds its own
     * views through executeBindingsOn.
     */
    private boolean onChangeMinePhonenewHead(com.evbero.mine.pkg.databinding.MinePublicHeadBinding MinePhonenewHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCommitBtnClickable(BooleanObservableField ViewmodelCommitBtnClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSmsCodeBtnClickable(BooleanObservableField ViewmodelSmsCodeBtnClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSmsCodeGet = null;
        java.lang.String viewmodelSendSmsCodeTextGet = null;
        com.evbero.mine.pkg.accountsafe.PhoneNewCheckActivity.ProxyClick click = mClick;
        java.lang.String viewmodelUsernameGet = null;
        StringObservableField viewmodelSmsCode = null;
        BooleanObservableField viewmodelCommitBtnClickable = null;
        boolean viewmodelCommitBtnClickableGet = false;
        BooleanObservableField viewmodelSmsCodeBtnClickable = null;
        StringObservableField viewmodelSendSmsCodeText = null;
        boolean viewmodelSmsCodeBtnClickableGet = false;
        StringObservableField viewmodelUsername = null;
        com.evbero.mine.pkg.accountsafe.PhoneNewCheckViewModel viewmodel = mViewmodel;

        // 0x1b7 is the union of the five field masks (0x181|0x182|0x184|0x190|0x1a0), so the reads
        // are skipped when only 0x40 or 0x8 is set.
        if ((dirtyFlags & 0x1b7L) != 0) {
            // Each mask is the field's own bit plus 0x80 for the viewmodel and 0x100 for a full
            // rebind. For example, typing in the code field calls smsCode.set, which reaches
            // onFieldChange with id 0 and sets 0x1, and this block then re-reads the value.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.smsCode
                        viewmodelSmsCode = viewmodel.getSmsCode();
                    }
                    // This is called even when the field is null, so the observer on a previous
                    // field object is replaced rather than left attached.
                    updateRegistration(0, viewmodelSmsCode);


                    if (viewmodelSmsCode != null) {
                        // read viewmodel.smsCode.get()
                        viewmodelSmsCodeGet = viewmodelSmsCode.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sendSmsCodeText
                        viewmodelSendSmsCodeText = viewmodel.getSendSmsCodeText();
                    }
                    updateRegistration(1, viewmodelSendSmsCodeText);


                    if (viewmodelSendSmsCodeText != null) {
                        // read viewmodel.sendSmsCodeText.get()
                        viewmodelSendSmsCodeTextGet = viewmodelSendSmsCodeText.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.username
                        viewmodelUsername = viewmodel.getUsername();
                    }
                    updateRegistration(2, viewmodelUsername);


                    if (viewmodelUsername != null) {
                        // read viewmodel.username.get()
                        viewmodelUsernameGet = viewmodelUsername.get();
                    }
            }
            // When the viewmodel or the field is null, safeUnbox turns the missing value into
            // false, so the button ends up not clickable.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.commitBtnClickable
                        viewmodelCommitBtnClickable = viewmodel.getCommitBtnClickable();
                    }
                    updateRegistration(4, viewmodelCommitBtnClickable);


                    // read viewmodel.commitBtnClickable.get()
                    viewmodelCommitBtnClickableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCommitBtnClickable != null ? viewmodelCommitBtnClickable.get() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.smsCodeBtnClickable
                        viewmodelSmsCodeBtnClickable = viewmodel.getSmsCodeBtnClickable();
                    }
                    updateRegistration(5, viewmodelSmsCodeBtnClickable);


                    // read viewmodel.smsCodeBtnClickable.get()
                    viewmodelSmsCodeBtnClickableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSmsCodeBtnClickable != null ? viewmodelSmsCodeBtnClickable.get() : null);
            }
        }
        // The watchers and the button listener do not depend on data, so they are installed only
        // on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            com.evbero.common.binding.CommonViewBindAdapter.setOnClick(this.loginBtn, mCallback7);
            // The last argument is the listener that copies edited text back into
            // viewmodel.username, which makes the binding two-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginInputPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginInputPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginInputSmcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginInputSmcodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // On a full rebind this runs after the click listener is installed, so the
            // clickability from the viewmodel is what stays in place.
            this.loginBtn.setClickable(viewmodelCommitBtnClickableGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginGetSmsCode, viewmodelSendSmsCodeTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The listener is passed together with the clickable flag, so the library adapter can
            // turn off clicking on the get-code text while the viewmodel says so.
            ViewBindingAdapter.setOnClick(this.loginGetSmsCode, mCallback6, viewmodelSmsCodeBtnClickableGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The library setText returns early when the text already equals the view's text, so
            // writing back a value the user just typed does not reset the field or start the
            // watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginInputPhone, viewmodelUsernameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginInputSmcode, viewmodelSmsCodeGet);
        }
        // The header's own pending bindings run after this layout's views are updated.
        executeBindingsOn(minePhonenewHead);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evbero.mine.pkg.accountsafe.PhoneNewCheckActivity.ProxyClick click = mClick;



        // With no click handler set, a tap on the get-code text does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.getSmsCode();
        }
    }
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // click
        com.evbero.mine.pkg.accountsafe.PhoneNewCheckActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        // With no click handler set, a tap on the button does nothing; null is still returned as
        // the Unit result.
        if (clickJavaLangObjectNull) {


            click.commit();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.smsCode
        flag 1 (0x2L): viewmodel.sendSmsCodeText
        flag 2 (0x4L): viewmodel.username
        flag 3 (0x8L): minePhonenewHead
        flag 4 (0x10L): viewmodel.commitBtnClickable
        flag 5 (0x20L): viewmodel.smsCodeBtnClickable
        flag 6 (0x40L): click
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
    flag mapping end*/
}
