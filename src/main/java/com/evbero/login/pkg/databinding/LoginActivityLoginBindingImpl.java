/*
 * Keeps the login_activity_login views in step with a LoginViewModel and a
 * LoginActivity.ProxyClick. Setters and observed-field changes OR bits into mDirtyFlags, and
 * executeBindings updates only the views those bits cover. The phone field is two-way through a
 * text watcher and viewmodel.username, and the login button's clickability follows
 * viewmodel.loginBtnClickable. The back icon, login button and two agreement texts call ProxyClick
 * methods through callback objects that read mClick at click time. The checkbox gets a listener
 * taken from the ProxyClick itself, refreshed whenever the click or the whole binding changes.
 */
package com.evbero.login.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evbero.login.pkg.BR;
import com.evbero.login.pkg.R;

public class LoginActivityLoginBindingImpl extends LoginActivityLoginBinding implements com.evbero.login.pkg.generated.callback.Function0.Listener, com.evbero.login.pkg.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Views with ids but no expressions occupy slots 7 to 10. The wechat and qq icons among them
    // get no listener or binding here.
    sViewsWithIds.put(R.id.login_title, 7);
    sViewsWithIds.put(R.id.login_des, 8);
    sViewsWithIds.put(R.id.login_wechat_iv, 9);
    sViewsWithIds.put(R.id.login_qq_iv, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.CheckBox mboundView4;
  // listeners
  private final kotlin.jvm.functions.Function0 mCallback8;
  private final android.view.View.OnClickListener mCallback10;
  private final android.view.View.OnClickListener mCallback9;
  private final android.view.View.OnClickListener mCallback7;

  public LoginActivityLoginBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 11 slots: 0 root, 1 back, 2 phone, 3 button, 4 checkbox, 5 user agreement,
    // 6 private agreement, 7 title, 8 description, 9 wechat, 10 qq.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private LoginActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed out of numeric order to match the parent's parameter list. For example,
    // loginDes comes from slot 8 and loginPrivateAgreement from slot 6.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        );
    // Their tags are reset to null once mapBindings has picked these views up.
    this.loginBack.setTag(null);
    this.loginBtn.setTag(null);
    this.loginInputPhone.setTag(null);
    this.loginPrivateAgreement.setTag(null);
    this.loginUserAgreement.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The checkbox has no public field, so it is kept here for the checkChange call.
    this.mboundView4 = (android.widget.CheckBox) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new com.evbero.login.pkg.generated.callback.Function0(this, 2);
    mCallback10 = new com.evbero.login.pkg.generated.callback.OnClickListener(this, 4);
    mCallback9 = new com.evbero.login.pkg.generated.callback.OnClickListener(this, 3);
    mCallback7 = new com.evbero.login.pkg.generated.callback.OnClickListener(this, 1);
    // Runs last, once all four callbacks exist.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x10, which every mask below (0x14, 0x1b, 0x19, 0x1a, 0x10)
        // includes, so the next pass refreshes every view.
        mDirtyFlags = 0x10L;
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

  /**
   * Returns false for an unknown BR id. The click must be a LoginActivity.ProxyClick, unlike in
   * the other login binding.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.click == variableId) {
      setClick((com.evbero.login.pkg.login.LoginActivity.ProxyClick) variable);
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
  public void setClick(@Nullable com.evbero.login.pkg.login.LoginActivity.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x4 is part of mask 0x14, so a new click makes the next pass fetch a fresh checkbox
      // listener. Button and link clicks still read mClick only when they fire.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }
  @Override
  public void setViewmodel(@Nullable com.evbero.login.pkg.login.LoginViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x8 lies in 0x19 and 0x1a, so a new view model re-reads username and loginBtnClickable
      // and re-registers both.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match updateRegistration(0, ...) and updateRegistration(1, ...) below; any
    // other slot yields false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelUsername((com.evbero.callback.databind.StringObservableField) object, fieldId);
      case 1 :
        return onChangeViewmodelLoginBtnClickable((com.evbero.callback.databind.BooleanObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelUsername(com.evbero.callback.databind.StringObservableField ViewmodelUsername, int fieldId) {
    // Only a BR._all notification marks username dirty (bit 0x1); other property ids leave the
    // binding clean.
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewmodelLoginBtnClickable(com.evbero.callback.databind.BooleanObservableField ViewmodelLoginBtnClickable, int fieldId) {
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
      // Flags are taken and cleared atomically, so a change during this pass is kept for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evbero.login.pkg.login.LoginActivity.ProxyClick click = mClick;
    java.lang.String viewmodelUsernameGet = null;
    com.evbero.callback.databind.BooleanObservableField viewmodelLoginBtnClickable = null;
    boolean viewmodelLoginBtnClickableGet = false;
    android.widget.CompoundButton.OnCheckedChangeListener clickOnCheckedChangeListener = null;
    com.evbero.login.pkg.login.LoginViewModel viewmodel = mViewmodel;
    com.evbero.callback.databind.StringObservableField viewmodelUsername = null;

    if ((dirtyFlags & 0x14L) != 0) {


            // With no click set, the listener stays null and null is later passed to checkChange.
            if (click != null) {
                // read click.OnCheckedChangeListener
                clickOnCheckedChangeListener = click.getOnCheckedChangeListener();
            }
    }
    // Example: a username change alone gives 0x1. 0x1 & 0x19 is non-zero but 0x1 & 0x1a is zero,
    // so only the text is re-read and re-set.
    if ((dirtyFlags & 0x1bL) != 0) {



        if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.username
                    viewmodelUsername = viewmodel.getUsername();
                }
                // A null field drops the previous registration in slot 0, so a replaced view model
                // stops triggering passes.
                updateRegistration(0, viewmodelUsername);


                if (viewmodelUsername != null) {
                    // read viewmodel.username.get()
                    viewmodelUsernameGet = viewmodelUsername.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.loginBtnClickable
                    viewmodelLoginBtnClickable = viewmodel.getLoginBtnClickable();
                }
                updateRegistration(1, viewmodelLoginBtnClickable);


                if (viewmodelLoginBtnClickable != null) {
                    // read viewmodel.loginBtnClickable.get()
                    viewmodelLoginBtnClickableGet = ViewDataBinding.safeUnbox(viewmodelLoginBtnClickable.get());
                }
        }
    }
    // Listeners are set only on full invalidation and are not re-applied on later passes.
    if ((dirtyFlags & 0x10L) != 0) {

        this.loginBack.setOnClickListener(mCallback7);
        com.evbero.common.binding.CommonViewBindAdapter.setOnClick(this.loginBtn, mCallback8);
          androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginInputPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginInputPhoneandroidTextAttrChanged);
        // The private agreement text uses id 4 and the user agreement text uses id 3. Swapping
        // them would swap the ProxyClick methods called.
        this.loginPrivateAgreement.setOnClickListener(mCallback10);
        this.loginUserAgreement.setOnClickListener(mCallback9);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        this.loginBtn.setClickable(viewmodelLoginBtnClickableGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // Typing writes into username, which sets bit 0x1 again and sends the same text back
        // through this call.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginInputPhone, viewmodelUsernameGet);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        // Reached when click changes or on full invalidation. The listener, possibly null, is
        // handed to LoginViewBindAdapter.checkChange.
        com.evbero.login.pkg.binding.LoginViewBindAdapter.checkChange(this.mboundView4, clickOnCheckedChangeListener);
    }
  }
  // callback impls
  public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
    // localize variables for thread safety
    // click
    com.evbero.login.pkg.login.LoginActivity.ProxyClick click = mClick;
    // click != null
    boolean clickJavaLangObjectNull = false;



    // Only the login button (id 2) uses this path. mClick is copied to a local so it cannot turn
    // null between the check and the call.
    clickJavaLangObjectNull = (click) != (null);
    if (clickJavaLangObjectNull) {




        click.getSmsCode();
    }
    // Always returns null, whether or not getSmsCode ran.
    return null;
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Id 2 is absent because it belongs to the Function0 callback; any unlisted id does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // click
        com.evbero.login.pkg.login.LoginActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.back();
        }
        break;
      }
      // Id 4 is wired to loginPrivateAgreement.
      case 4: {
        // localize variables for thread safety
        // click
        com.evbero.login.pkg.login.LoginActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.toUserPrivate();
        }
        break;
      }
      // Id 3 is wired to loginUserAgreement.
      case 3: {
        // localize variables for thread safety
        // click
        com.evbero.login.pkg.login.LoginActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.toUserAgreement();
        }
        break;
      }
    }
  }
  // Listeners
  private InverseBindingListener loginInputPhoneandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewmodel.username.get()
          //         is viewmodel.username.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginInputPhone);
          // localize variables for thread safety
          // viewmodel != null
          boolean viewmodelJavaLangObjectNull = false;
          // viewmodel.username != null
          boolean viewmodelUsernameJavaLangObjectNull = false;
          // viewmodel
          com.evbero.login.pkg.login.LoginViewModel viewmodel = mViewmodel;
          // viewmodel.username
          com.evbero.callback.databind.StringObservableField viewmodelUsername = null;
          // viewmodel != null
          viewmodelJavaLangObjectNull = (viewmodel) != (null);
          if (viewmodelJavaLangObjectNull) {




              viewmodelUsername = viewmodel.getUsername();

              viewmodelUsernameJavaLangObjectNull = (viewmodelUsername) != (null);
              if (viewmodelUsernameJavaLangObjectNull) {




                  viewmodelUsername.set(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.username
      flag 1 (0x2L): viewmodel.loginBtnClickable
      flag 2 (0x4L): click
      flag 3 (0x8L): viewmodel
      flag 4 (0x10L): null
    flag mapping end*/
}
