/*
 * Keeps the login_activity_login_binding views in step with a LoginViewModel and a
 * LoginBindingActivity.ProxyClick. Setters and observed-field changes OR bits into mDirtyFlags and
 * request a rebind; executeBindings then takes and clears those bits and touches only the views
 * they cover. The phone field is two-way: a text watcher pushes edits into viewmodel.username, and
 * changes to username flow back into the field. The back icon and the login button reach the
 * ProxyClick through two callback objects that read mClick only when fired, so while it is null
 * they do nothing.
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

public class LoginActivityLoginBindingBindingImpl extends LoginActivityLoginBindingBinding implements com.evbero.login.pkg.generated.callback.OnClickListener.Listener, com.evbero.login.pkg.generated.callback.Function0.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Lists views that have ids but no expressions, placing title and description at slots 4 and 5
    // after root, back, phone and button at 0 to 3.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.login_title, 4);
    sViewsWithIds.put(R.id.login_des, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback5;
  /**
   * Bound to loginBtn through CommonViewBindAdapter and routed to _internalCallbackInvoke with
   * source id 2.
   */
  private final kotlin.jvm.functions.Function0 mCallback6;

  public LoginActivityLoginBindingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 6-slot array: 0 root, 1 back, 2 phone, 3 button, 4 title, 5 description.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private LoginActivityLoginBindingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 matches the two observed fields registered in executeBindings under ids
    // 0 (username) and 1 (loginBtnClickable).
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // mapBindings has already collected these views, so their tags are reset to null.
    this.loginBack.setTag(null);
    this.loginBtn.setTag(null);
    this.loginInputPhone.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new com.evbero.login.pkg.generated.callback.OnClickListener(this, 1);
    mCallback6 = new com.evbero.login.pkg.generated.callback.Function0(this, 2);
    // Runs after both callbacks are assigned, so the first pass never finds them unset.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR. Bit 0x10 alone is enough because every mask in executeBindings
        // (0x1b, 0x19, 0x1a, 0x10) contains it, so the next pass redoes listeners, text and
        // clickability.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including one from an observed-field change, means a pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Routes by BR id and returns false for ids this layout does not know. A variable of the wrong
   * class fails the cast with ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.click == variableId) {
      setClick((com.evbero.login.pkg.loginbinding.LoginBindingActivity.ProxyClick) variable);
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
  public void setClick(@Nullable com.evbero.login.pkg.loginbinding.LoginBindingActivity.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Sets bit 0x4, but no mask in executeBindings includes 0x4, so a new click refreshes no
      // view. The callbacks pick up mClick when they fire.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }
  @Override
  public void setViewmodel(@Nullable com.evbero.login.pkg.login.LoginViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x8 is inside masks 0x19 and 0x1a, so a new view model re-reads both observed fields
      // and moves both registrations to it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 and 1 match the updateRegistration calls in executeBindings; any other slot reports
    // no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelUsername((com.evbero.callback.databind.StringObservableField) object, fieldId);
      case 1 :
        return onChangeViewmodelLoginBtnClickable((com.evbero.callback.databind.BooleanObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelUsername(com.evbero.callback.databind.StringObservableField ViewmodelUsername, int fieldId) {
    // Only a whole-object notification (BR._all) marks username dirty. Other property ids return
    // false and request no rebind.
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewmodelLoginBtnClickable(com.evbero.callback.databind.BooleanObservableField ViewmodelLoginBtnClickable, int fieldId) {
    // Same rule as username, but marking bit 0x2 for loginBtnClickable.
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
      // Flags are read and cleared under the lock, so a change that lands during this pass sets
      // new bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evbero.login.pkg.loginbinding.LoginBindingActivity.ProxyClick click = mClick;
    java.lang.String viewmodelUsernameGet = null;
    com.evbero.callback.databind.BooleanObservableField viewmodelLoginBtnClickable = null;
    boolean viewmodelLoginBtnClickableGet = false;
    com.evbero.login.pkg.login.LoginViewModel viewmodel = mViewmodel;
    com.evbero.callback.databind.StringObservableField viewmodelUsername = null;

    // Example: after only setViewmodel, dirtyFlags is 0x8; 0x8 & 0x19 and 0x8 & 0x1a are both
    // non-zero, so both fields are re-read, while the 0x10 listener block is skipped.
    if ((dirtyFlags & 0x1bL) != 0) {



        if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.username
                    viewmodelUsername = viewmodel.getUsername();
                }
                // Given null (no view model or no username field), this drops the earlier
                // subscription in slot 0, so an old field stops causing rebinds.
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
    // Listeners are attached only on full invalidation, not on each later pass.
    if ((dirtyFlags & 0x10L) != 0) {

        this.loginBack.setOnClickListener(mCallback5);
        com.evbero.common.binding.CommonViewBindAdapter.setOnClick(this.loginBtn, mCallback6);
          // The three null hooks mean only the inverse listener runs on edits, sending the new
          // text to viewmodel.username.
          androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginInputPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginInputPhoneandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        this.loginBtn.setClickable(viewmodelLoginBtnClickableGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // Typing closes a loop: the text goes into username, bit 0x1 comes back, and the same
        // string is passed here.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginInputPhone, viewmodelUsernameGet);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // click
    com.evbero.login.pkg.loginbinding.LoginBindingActivity.ProxyClick click = mClick;
    // click != null
    boolean clickJavaLangObjectNull = false;



    // mClick is copied to a local first, so a concurrent setClick cannot null it between the check
    // and the call. sourceId is not checked because only the back icon (id 1) uses this path.
    clickJavaLangObjectNull = (click) != (null);
    if (clickJavaLangObjectNull) {




        click.back();
    }
  }
  /**
   * Serves the login button (id 2). It calls click.binding() when a click is set and always
   * returns null.
   */
  public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
    // localize variables for thread safety
    // click
    com.evbero.login.pkg.loginbinding.LoginBindingActivity.ProxyClick click = mClick;
    // click != null
    boolean clickJavaLangObjectNull = false;



    clickJavaLangObjectNull = (click) != (null);
    if (clickJavaLangObjectNull) {




        click.binding();
    }
    return null;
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
