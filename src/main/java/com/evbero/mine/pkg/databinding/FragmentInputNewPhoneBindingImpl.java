/*
 * Binds the new-phone input screen to a ChangePhoneViewModel and a ProxyClick handler. The edit
 * text shows viewmodel.newPhone and writes user edits back into it. The hint text shows a fixed
 * prefix followed by viewmodel.showCurrentPhone, and the button forwards clicks to goNext.
 * Setters, observed-field changes and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose masks match.
 */
package com.evbero.mine.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbero.mine.pkg.BR;

public class FragmentInputNewPhoneBindingImpl extends FragmentInputNewPhoneBinding implements com.evbero.mine.pkg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener minePhoneInputTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.newPhone.get()
            //         is viewmodel.newPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(minePhoneInput);
            // localize variables for thread safety
            // viewmodel
            com.evbero.mine.pkg.changephone.ChangePhoneViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.newPhone
            com.evbero.callback.databind.StringObservableField viewmodelNewPhone = null;
            // viewmodel.newPhone != null
            boolean viewmodelNewPhoneJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelNewPhone = viewmodel.getNewPhone();

                viewmodelNewPhoneJavaLangObjectNull = (viewmodelNewPhone) != (null);
                if (viewmodelNewPhoneJavaLangObjectNull) {




                    viewmodelNewPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentInputNewPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of view slots mapped from the layout; the private constructor reads
        // slot 0 as the root, 1 as tvHint, 2 as the input and 3 as the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInputNewPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable field slots; ids 0 and 1 are the ones used by
        // updateRegistration and onFieldChange below.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to locate these views while mapping are cleared, and setRootTag then
        // associates this binding with the root view.
        this.mboundView0.setTag(null);
        this.mineBtnLoginOut.setTag(null);
        this.minePhoneInput.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 1);
        // Called last so the first binding pass sees bit 0x10 and installs the click listener and
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x10 alone passes every mask in executeBindings (0x1b,
                // 0x19, 0x1a and 0x10), so every view is refreshed anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a freshly built binding reports pending work until
            // its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was not taken; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.evbero.mine.pkg.changephone.fragment.InputNewPhoneFragment.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.evbero.mine.pkg.changephone.ChangePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.evbero.mine.pkg.changephone.fragment.InputNewPhoneFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so a new handler refreshes no view; the
            // click callback reads mClick at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.evbero.mine.pkg.changephone.ChangePhoneViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in both masks 0x19 and 0x1a, so swapping the view model re-reads both
            // fields and moves both observer registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 for newPhone, 1 for
        // showCurrentPhone; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNewPhone((com.evbero.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelShowCurrentPhone((com.evbero.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelNewPhone(com.evbero.callback.databind.StringObservableField ViewmodelNewPhone, int fieldId) {
        // Only a whole-object change (BR._all) marks the view dirty; returning true lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowCurrentPhone(com.evbero.callback.databind.StringObservableField ViewmodelShowCurrentPhone, int fieldId) {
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
            // Copying and clearing under the lock means changes arriving during this pass set
            // fresh bits and get a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelNewPhoneGet = null;
        com.evbero.mine.pkg.changephone.fragment.InputNewPhoneFragment.ProxyClick Click = mClick;
        com.evbero.mine.pkg.changephone.ChangePhoneViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelShowCurrentPhoneGet = null;
        com.evbero.callback.databind.StringObservableField viewmodelShowCurrentPhone = null;
        com.evbero.callback.databind.StringObservableField viewmodelNewPhone = null;

        // 0x1b covers both fields, the view model and full invalidation; a change to only the
        // click handler (0x4) skips both reads.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                    // read viewmodel.newPhone
                    viewmodelNewPhone = (viewmodel != null) ? viewmodel.getNewPhone() : null;
                    // Points slot 0's observer at whichever newPhone object is current; a null
                    // view model yields null and drops the registration.
                    updateRegistration(0, viewmodelNewPhone);


                    if (viewmodelNewPhone != null) {
                        // read viewmodel.newPhone.get()
                        viewmodelNewPhoneGet = viewmodelNewPhone.get();
                    }
                }
                // For showCurrentPhone, the view model or full invalidation (0x1a); the hint text
                // becomes the fixed prefix followed by the field's value.
                if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewmodel.showCurrentPhone
                    viewmodelShowCurrentPhone = (viewmodel != null) ? viewmodel.getShowCurrentPhone() : null;
                    updateRegistration(1, viewmodelShowCurrentPhone);


                    if (viewmodelShowCurrentPhone != null) {
                        // read viewmodel.showCurrentPhone.get()
                        viewmodelShowCurrentPhoneGet = viewmodelShowCurrentPhone.get();
                    }


                    // read ("更换手机号后，下次登录可使用新手机号登录 当前手机号：") + (viewmodel.showCurrentPhone.get())
                    viewmodelShowCurrentPhoneGet = ("更换手机号后，下次登录可使用新手机号登录 当前手机号：") + (viewmodelShowCurrentPhoneGet);
                }
        }
        // Set only by invalidateAll, so the listener and watcher are installed on full
        // invalidation, not on each field change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mineBtnLoginOut.setOnClickListener(mClickCallback);
            // Only the inverse listener is passed; the before, on and after text callbacks stay
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.minePhoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, minePhoneInputTextChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The library's setText adapter skips text equal to what is shown, so echoing a user's
            // own edit back does not loop or reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minePhoneInput, viewmodelNewPhoneGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, viewmodelShowCurrentPhoneGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click != null
        boolean Click_listBindingJavaLangObjectNull = false;
        // Click
        com.evbero.mine.pkg.changephone.fragment.InputNewPhoneFragment.ProxyClick Click = mClick;


        // With no handler set the click is ignored; sourceId is not checked because only callback
        // id 1 exists.
        Click_listBindingJavaLangObjectNull = (Click) != (null);
        if (Click_listBindingJavaLangObjectNull) {


            Click.goNext();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.newPhone
        flag 1 (0x2L): viewmodel.showCurrentPhone
        flag 2 (0x4L): click
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
