/*
 * Maps the inflated account-safety view tree into fields, keeps a bit mask of what has changed,
 * and on each rebind reads only the changed view-model values into the views. Setting the view
 * model or click handler, or a change in one of six observed view-model fields, sets a bit and
 * requests a rebind. executeBindings then takes and clears the mask under the object lock,
 * re-registers observers for the fields it re-reads, and pushes text, colour and image values.
 * Eight click listeners, installed on a full bind, route back into _internalCallbackOnClick, which
 * reads the current click handler when a click happens. The included header binding is
 * invalidated, bound and given the lifecycle owner along with this one.
 */
package com.evbero.mine.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.BR;

public class ActivityMineAccountsafeBindingImpl extends ActivityMineAccountsafeBinding implements com.evbero.mine.pkg.generated.callback.OnClickListener.Listener {

  /**
   * Describes 15 binding slots; slot 0, the root, includes mine_public_head, whose binding is
   * placed in slot 12.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
      new String[] {"mine_public_head"},
      new int[] {12},
      new int[] {com.evbero.mine.pkg.R.layout.mine_public_head});
    // These two text views carry no binding expressions but still need fields, so mapBindings
    // finds them by id into slots 13 and 14 instead of by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.evbero.mine.pkg.R.id.mine_account_tv_username, 13);
    sViewsWithIds.put(com.evbero.mine.pkg.R.id.mine_account_tv_changephone, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // click callbacks
  @Nullable
  private final android.view.View.OnClickListener mCallback39;
  @Nullable
  private final android.view.View.OnClickListener mCallback37;
  @Nullable
  private final android.view.View.OnClickListener mCallback43;
  @Nullable
  private final android.view.View.OnClickListener mCallback42;
  @Nullable
  private final android.view.View.OnClickListener mCallback40;
  @Nullable
  private final android.view.View.OnClickListener mCallback38;
  @Nullable
  private final android.view.View.OnClickListener mCallback36;
  @Nullable
  private final android.view.View.OnClickListener mCallback41;

  /**
   * mapBindings walks the root's tree and fills a 15-element array from view tags, the include
   * table and the id table; the private constructor then reads fields from it.
   */
  public ActivityMineAccountsafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityMineAccountsafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the number of observable slots, 0 to 6, that onFieldChange handles; array slots feed
    // the fields in order, for example slot 12 to the header binding, slot 1 to the head icon and
    // slot 11 to the logout button.
    super(bindingComponent, root, 7
      , (com.evbero.mine.pkg.databinding.MinePublicHeadBinding) bindings[12]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (android.widget.ImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatButton) bindings[11]
      );
    // Slot 0 is the root ConstraintLayout, kept privately because no expression or field exposes
    // it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find each bound view; the username and change-phone
    // text views are not cleared because they were found by id.
    this.mboundView0.setTag(null);
    // Registers the header as a child binding of this one.
    setContainedBinding(this.mineAccountHead);
    this.mineAccountLlChangephone.setTag(null);
    this.mineAccountLlLogout.setTag(null);
    this.mineAccountLlQqbindingState.setTag(null);
    this.mineAccountLlUsername.setTag(null);
    this.mineAccountLlUserphone.setTag(null);
    this.mineAccountLlWxbindingState.setTag(null);
    this.mineAccountTvQqbindingState.setTag(null);
    this.mineAccountTvUserphone.setTag(null);
    this.mineAccountTvWxbindingState.setTag(null);
    this.mineAccountsafeIvHeadicon.setTag(null);
    this.mineBtnLoginOut.setTag(null);
    // Stores this binding on the root view so later lookups of the binding from that view return
    // this instance.
    setRootTag(root);
    // listeners
    mCallback39 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 4);
    // Each listener holds a source id that _internalCallbackOnClick switches on: 1 head icon, 2
    // user name row, 3 user phone row, 4 change-phone row, 5 WeChat row, 6 QQ row, 7 logout row, 8
    // logout button. The field names follow a different counter, so mCallback39 carries id 4.
    mCallback37 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 2);
    mCallback43 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 8);
    mCallback42 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 7);
    mCallback40 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 5);
    mCallback38 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 3);
    mCallback36 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 1);
    mCallback41 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 6);
    // Runs last so the first bind covers every value and installs all listeners once the fields
    // above are ready.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x200 is the full-bind bit and also replaces the all-ones start
        // value. Every mask in executeBindings includes it, for example 0x200 & 0x301 != 0, so all
        // six fields are read and the listeners are set.
        mDirtyFlags = 0x200L;
    }
    // Invalidates the header too, so a full rebind refreshes both layouts.
    mineAccountHead.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work exists if any bit of this binding is set or the header still has its own
    // bindings to run.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mineAccountHead.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for the click and viewmodel ids; a value of the wrong type for either id
    // fails the cast with a ClassCastException.
    boolean variableSet = true;
    if (BR.click == variableId) {
      setClick((com.evbero.mine.pkg.accountsafe.MineAccountSafeActivity.ProxyClick) variable);
    }
    else if (BR.viewmodel == variableId) {
      setViewmodel((com.evbero.mine.pkg.accountsafe.AccountSafeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x80 is in neither 0x377 nor any sub-mask, so no view is rebound; the listeners read
   * mClick when a click happens, so a new handler takes effect on the next click.
   */
  public void setClick(@Nullable com.evbero.mine.pkg.accountsafe.MineAccountSafeActivity.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }
  /**
   * Bit 0x100 is in every field mask (0x301, 0x302, 0x304, 0x310, 0x320, 0x340), so all six fields
   * are read again and their observers move to the new model's fields. A null model yields null
   * text and colour 0.
   */
  public void setViewmodel(@Nullable com.evbero.mine.pkg.accountsafe.AccountSafeViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwards the owner so the included header observes under the same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    mineAccountHead.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot index given to updateRegistration; returning true asks for a
    // rebind, and an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelQqBindingState((com.evbero.callback.databind.StringObservableField) object, fieldId);
      case 1 :
        return onChangeViewmodelShowPhone((com.evbero.callback.databind.StringObservableField) object, fieldId);
      case 2 :
        return onChangeViewmodelQqBindingTxColor((com.evbero.callback.databind.IntObservableField) object, fieldId);
      case 3 :
        return onChangeMineAccountHead((com.evbero.mine.pkg.databinding.MinePublicHeadBinding) object, fieldId);
      case 4 :
        return onChangeViewmodelWxBindingTxColor((com.evbero.callback.databind.IntObservableField) object, fieldId);
      case 5 :
        return onChangeViewmodelWxBindingState((com.evbero.callback.databind.StringObservableField) object, fieldId);
      case 6 :
        return onChangeViewmodelPath((com.evbero.callback.databind.StringObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelQqBindingState(com.evbero.callback.databind.StringObservableField ViewmodelQqBindingState, int fieldId) {
    // Only a change reported as BR._all sets bit 0x1; any other field id returns false and leaves
    // the mask unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelShowPhone(com.evbero.callback.databind.StringObservableField ViewmodelShowPhone, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelQqBindingTxColor(com.evbero.callback.databind.IntObservableField ViewmodelQqBindingTxColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMineAccountHead(com.evbero.mine.pkg.databinding.MinePublicHeadBinding MineAccountHead, int fieldId) {
    // Bit 0x8 is outside 0x377, so it causes no reads here; the header's own values are bound
    // through executeBindingsOn.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelWxBindingTxColor(com.evbero.callback.databind.IntObservableField ViewmodelWxBindingTxColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelWxBindingState(com.evbero.callback.databind.StringObservableField ViewmodelWxBindingState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelPath(com.evbero.callback.databind.StringObservableField ViewmodelPath, int fieldId) {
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
    // Snapshots and clears the mask under the lock, so a change that arrives while binding sets a
    // fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewmodelQqBindingState = null;
    java.lang.String viewmodelShowPhone = null;
    int viewmodelQqBindingTxColor = 0;
    // mClick and mViewmodel are read once into locals, so the whole pass uses a single instance
    // even if a setter runs meanwhile.
    com.evbero.mine.pkg.accountsafe.MineAccountSafeActivity.ProxyClick click = mClick;
    java.lang.String viewmodelWxBindingState = null;
    int viewmodelWxBindingTxColor = 0;
    com.evbero.mine.pkg.accountsafe.AccountSafeViewModel viewmodel = mViewmodel;
    java.lang.String viewmodelPath = null;

    // 0x377 is the union of the six field masks; for example a QQ state change alone (0x1) enters
    // here and only the 0x301 branch runs.
    if ((dirtyFlags & 0x377L) != 0) {


      if ((dirtyFlags & 0x301L) != 0) {
            com.evbero.callback.databind.StringObservableField viewmodelQqBindingState1 = null;
            if (viewmodel != null) {
              // read viewmodel.qqBindingState
              viewmodelQqBindingState1 = viewmodel.getQqBindingState();
            }
        // Passing null when there is no model drops the observer on slot 0, and passing a new
        // field moves it, so the slot follows only the current model's field.
        updateRegistration(0, viewmodelQqBindingState1);


        if (viewmodelQqBindingState1 != null) {
          // read viewmodel.qqBindingState.get()
          viewmodelQqBindingState = viewmodelQqBindingState1.get();
        }
      }
      if ((dirtyFlags & 0x302L) != 0) {
            com.evbero.callback.databind.StringObservableField viewmodelShowPhone1 = null;
            if (viewmodel != null) {
              // read viewmodel.showPhone
              viewmodelShowPhone1 = viewmodel.getShowPhone();
            }
        updateRegistration(1, viewmodelShowPhone1);


        if (viewmodelShowPhone1 != null) {
          // read viewmodel.showPhone.get()
          viewmodelShowPhone = viewmodelShowPhone1.get();
        }
      }
      if ((dirtyFlags & 0x304L) != 0) {
            com.evbero.callback.databind.IntObservableField viewmodelQqBindingTxColor1 = null;
            if (viewmodel != null) {
              // read viewmodel.qqBindingTxColor
              viewmodelQqBindingTxColor1 = viewmodel.getQqBindingTxColor();
            }
        updateRegistration(2, viewmodelQqBindingTxColor1);

        java.lang.Integer viewmodelQqBindingTxColorValue = null;
        if (viewmodelQqBindingTxColor1 != null) {
          // read viewmodel.qqBindingTxColor.get()
          viewmodelQqBindingTxColorValue = viewmodelQqBindingTxColor1.get();
        }
        // safeUnbox turns a missing Integer into 0, so with no model or field the text colour
        // becomes 0, which is fully transparent.
        viewmodelQqBindingTxColor = ViewDataBinding.safeUnbox(viewmodelQqBindingTxColorValue);
      }
      if ((dirtyFlags & 0x310L) != 0) {
            com.evbero.callback.databind.IntObservableField viewmodelWxBindingTxColor1 = null;
            if (viewmodel != null) {
              // read viewmodel.wxBindingTxColor
              viewmodelWxBindingTxColor1 = viewmodel.getWxBindingTxColor();
            }
        updateRegistration(4, viewmodelWxBindingTxColor1);

        java.lang.Integer viewmodelWxBindingTxColorValue = null;
        if (viewmodelWxBindingTxColor1 != null) {
          // read viewmodel.wxBindingTxColor.get()
          viewmodelWxBindingTxColorValue = viewmodelWxBindingTxColor1.get();
        }
        viewmodelWxBindingTxColor = ViewDataBinding.safeUnbox(viewmodelWxBindingTxColorValue);
      }
      if ((dirtyFlags & 0x320L) != 0) {
            com.evbero.callback.databind.StringObservableField viewmodelWxBindingState1 = null;
            if (viewmodel != null) {
              // read viewmodel.wxBindingState
              viewmodelWxBindingState1 = viewmodel.getWxBindingState();
            }
        updateRegistration(5, viewmodelWxBindingState1);


        if (viewmodelWxBindingState1 != null) {
          // read viewmodel.wxBindingState.get()
          viewmodelWxBindingState = viewmodelWxBindingState1.get();
        }
      }
      if ((dirtyFlags & 0x340L) != 0) {
            com.evbero.callback.databind.StringObservableField viewmodelPath1 = null;
            if (viewmodel != null) {
              // read viewmodel.path
              viewmodelPath1 = viewmodel.getPath();
            }
        updateRegistration(6, viewmodelPath1);


        if (viewmodelPath1 != null) {
          // read viewmodel.path.get()
          viewmodelPath = viewmodelPath1.get();
        }
      }
    }
    // Listeners are installed only on the full-bind bit; setting only the view model (0x100) does
    // not install them again.
    if ((dirtyFlags & 0x200L) != 0) {

      this.mineAccountLlChangephone.setOnClickListener(mCallback39);
      this.mineAccountLlLogout.setOnClickListener(mCallback42);
      this.mineAccountLlQqbindingState.setOnClickListener(mCallback41);
      this.mineAccountLlUsername.setOnClickListener(mCallback37);
      this.mineAccountLlUserphone.setOnClickListener(mCallback38);
      this.mineAccountLlWxbindingState.setOnClickListener(mCallback40);
      this.mineAccountsafeIvHeadicon.setOnClickListener(mCallback36);
      this.mineBtnLoginOut.setOnClickListener(mCallback43);
    }
    if ((dirtyFlags & 0x301L) != 0) {

      // Runs when the QQ state field or the model changed; a null value reaches setText as null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineAccountTvQqbindingState, viewmodelQqBindingState);
    }
    if ((dirtyFlags & 0x304L) != 0) {

      // Colour and text use separate bits, so a colour change alone does not reset the text.
      this.mineAccountTvQqbindingState.setTextColor(viewmodelQqBindingTxColor);
    }
    if ((dirtyFlags & 0x302L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineAccountTvUserphone, viewmodelShowPhone);
    }
    if ((dirtyFlags & 0x320L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineAccountTvWxbindingState, viewmodelWxBindingState);
    }
    if ((dirtyFlags & 0x310L) != 0) {

      this.mineAccountTvWxbindingState.setTextColor(viewmodelWxBindingTxColor);
    }
    if ((dirtyFlags & 0x340L) != 0) {

      // Passes the path with two null extra arguments to ImageViewBindAdapter.circleImageUrl.
      com.evbero.common.binding.ImageViewBindAdapter.circleImageUrl(this.mineAccountsafeIvHeadicon, viewmodelPath, null, null);
    }
    // Runs the header's pending bindings in the same pass, after this layout's own values.
    executeBindingsOn(mineAccountHead);
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id stored in the listener that fired, from the table above the listener
    // fields.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evbero.mine.pkg.accountsafe.MineAccountSafeActivity.ProxyClick click = mClick;



        // mClick is read at click time, so a handler set after binding is used; with no handler
        // the click does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


          click.saveHeadIcon();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evbero.mine.pkg.accountsafe.MineAccountSafeActivity.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


          click.userName();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evbero.mine.pkg.accountsafe.MineAccountSafeActivity.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


          click.account();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evbero.mine.pkg.accountsafe.MineAccountSafeActivity.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


          click.changePhone();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evbero.mine.pkg.accountsafe.MineAccountSafeActivity.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


          click.wxBinding();
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evbero.mine.pkg.accountsafe.MineAccountSafeActivity.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


          click.qqBinding();
        }
        break;
      }
      case 7: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evbero.mine.pkg.accountsafe.MineAccountSafeActivity.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


          // The logout row (id 7) calls cancleRegistLogin, which differs from the logout button
          // (id 8), which calls loginOut.
          click.cancleRegistLogin();
        }
        break;
      }
      case 8: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evbero.mine.pkg.accountsafe.MineAccountSafeActivity.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


          click.loginOut();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.qqBindingState
      flag 1 (0x2L): viewmodel.showPhone
      flag 2 (0x4L): viewmodel.qqBindingTxColor
      flag 3 (0x8L): mineAccountHead
      flag 4 (0x10L): viewmodel.wxBindingTxColor
      flag 5 (0x20L): viewmodel.wxBindingState
      flag 6 (0x40L): viewmodel.path
      flag 7 (0x80L): click
      flag 8 (0x100L): viewmodel
      flag 9 (0x200L): null
    flag mapping end*/
}
