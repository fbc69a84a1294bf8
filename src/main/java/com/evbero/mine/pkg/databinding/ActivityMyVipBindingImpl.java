/*
 * Binds the VIP screen. It pulls the user head, nickname and VIP info from the view model's
 * observable fields, writes them into the views, sets visibility on two groups of views and routes
 * three clicks to the click proxy. Setters and observed-field changes OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, reads only the
 * view-model fields whose bits are set, re-registers observers on them and then pushes values into
 * views. Click listeners carry an id that _internalCallbackOnClick maps to a proxy method, reading
 * the proxy at click time.
 */
package com.evbero.mine.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evbero.mine.pkg.BR;

public class ActivityMyVipBindingImpl extends ActivityMyVipBinding implements com.evbero.mine.pkg.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Twelve slots: 0 is the root, 1 to 7 are tagged views bound by expressions, 8 is the included
    // title, and 9 to 11 are the plain id views below.
    sIncludes = new IncludedLayouts(12);
    sIncludes.setIncludes(0,
        new String[] {"_common_title_back"},
            new int[] {8},
            new int[] {com.evbero.common.R.layout._common_title_back});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.evbero.mine.pkg.R.id.vip_bg, 9);
    sViewsWithIds.put(com.evbero.mine.pkg.R.id.iv_line, 10);
    sViewsWithIds.put(com.evbero.mine.pkg.R.id.recycler_view, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final com.lihang.ShadowLayout mboundView4;
  @NonNull
  private final android.widget.TextView mboundView7;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ActivityMyVipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the twelve-slot array once; the private constructor casts those slots into
    // fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityMyVipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observer slots: 0 is vipInfoObf, 1 is includedTitle, 2 is userHead and 3 is
    // userNikeName, matching the cases in onFieldChange.
    super(bindingComponent, root, 4
        , (com.evbero.common.databinding.CommonTitleBackBinding) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    setContainedBinding(this.includedTitle);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (com.lihang.ShadowLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.userHead.setTag(null);
    this.vipDate.setTag(null);
    this.vipHis.setTag(null);
    this.vipOpen.setTag(null);
    this.vipUserName.setTag(null);
    // Tags the root with this binding so bind and getBinding can find it later.
    setRootTag(root);
    // listeners
    mCallback2 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 2);
    // With mCallback2 above, each listener carries the source id that _internalCallbackOnClick
    // switches on: 1 calls openVipHis, 2 calls openVip and 3 calls vipAssociate.
    mCallback3 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 3);
    mCallback1 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 1);
    // Runs after the listeners exist, so the first rebind can attach them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x40 is set, yet every mask tested in executeBindings contains 0x40, so a full
        // invalidation rereads all fields and reattaches all listeners.
        mDirtyFlags = 0x40L;
    }
    includedTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false, telling the caller that the variable does not belong to this
    // layout.
    if (BR.click == variableId) {
      setClick((com.evbero.mine.pkg.myvip.MyVipActivity.ProxyClick) variable);
    }
    else if (BR.viewmodel == variableId) {
      setViewmodel((com.evbero.mine.pkg.myvip.MyVipViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable com.evbero.mine.pkg.myvip.MyVipActivity.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // No mask in executeBindings tests bit 0x10; the click listeners read mClick when a click
      // happens, so a new proxy takes effect without rebinding any view.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }
  public void setViewmodel(@Nullable com.evbero.mine.pkg.myvip.MyVipViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x20 is part of masks 0x61, 0x64 and 0x68, so a new view model rereads all three
      // observable fields.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each observed object calls back with its local field id; the handlers mark a bit only when
    // the whole object changed (BR._all) and return false otherwise.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelVipInfoObf((androidx.databinding.ObservableField<com.evbero.mine.export.callback.UserVipInfo>) object, fieldId);
      case 1 :
        return onChangeIncludedTitle((com.evbero.common.databinding.CommonTitleBackBinding) object, fieldId);
      case 2 :
        return onChangeViewmodelUserHead((com.evbero.callback.databind.StringObservableField) object, fieldId);
      case 3 :
        return onChangeViewmodelUserNikeName((com.evbero.callback.databind.StringObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelVipInfoObf(androidx.databinding.ObservableField<com.evbero.mine.export.callback.UserVipInfo> ViewmodelVipInfoObf, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          // Bit 0x1 falls inside mask 0x61, which recomputes the date text, the button text and
          // both visibility groups.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeIncludedTitle(com.evbero.common.databinding.CommonTitleBackBinding IncludedTitle, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          // No mask here tests bit 0x2; the included binding is rebound through executeBindingsOn
          // at the end of every pass.
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewmodelUserHead(com.evbero.callback.databind.StringObservableField ViewmodelUserHead, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewmodelUserNikeName(com.evbero.callback.databind.StringObservableField ViewmodelUserNikeName, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the bits in one locked step, so a change arriving during the rebind sets
      // fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewmodelUserNikeNameGet = null;
    java.lang.String viewmodelVipInfoObfGetOpenVipBtnText = null;
    com.evbero.mine.pkg.myvip.MyVipActivity.ProxyClick click = mClick;
    java.lang.String compStrSet = null;
    com.evbero.mine.pkg.myvip.MyVipViewModel viewmodel = mViewmodel;
    java.lang.String viewmodelUserHeadGet = null;
    java.lang.String stringBuilderValue = null;
    androidx.databinding.ObservableField<com.evbero.mine.export.callback.UserVipInfo> viewmodelVipInfoObf = null;
    com.evbero.callback.databind.StringObservableField viewmodelUserNikeName = null;
    java.lang.Boolean viewmodelVipInfoObfGetOpenVipFlag = null;
    com.evbero.mine.export.callback.UserVipInfo viewmodelVipInfoObfGet = null;
    boolean viewmodelVipInfoObfGetUserVipFlagSafeUnbox = false;
    java.lang.String viewmodelVipInfoObfGetUserVipFlag_1 = null;
    java.lang.String viewmodelVipInfoObfGetCompStrSetString = null;
    com.evbero.callback.databind.StringObservableField viewmodelUserHead = null;
    boolean viewmodelVipInfoObfGetOpenVipFlagSafeUnbox = false;
    boolean viewmodelVipInfoObfGetOpenVipFlag_1 = false;
    java.lang.String viewmodelVipInfoObfGetExpiredTimeFormat = null;
    java.lang.Boolean viewmodelVipInfoObfGetUserVipFlag = null;

    // 0x6d is 0x40 | 0x20 | 0x8 | 0x4 | 0x1, meaning any reason to read one of the view-model
    // fields.
    if ((dirtyFlags & 0x6dL) != 0) {
      // read viewmodel.vipInfoObf
      if ((dirtyFlags & 0x61L) != 0) {
        if (viewmodel != null) {
          // read viewmodel.vipInfoObf
          viewmodelVipInfoObf = viewmodel.getVipInfoObf();
        }

        // Points observer slot 0 at the current field, or drops it when the field is null, so
        // later set calls arrive through onFieldChange case 0.
        updateRegistration(0, viewmodelVipInfoObf);


        if (viewmodelVipInfoObf != null) {
          // read viewmodel.vipInfoObf.get()
          viewmodelVipInfoObfGet = viewmodelVipInfoObf.get();
        }
        if (viewmodelVipInfoObfGet != null) {
          // read viewmodel.vipInfoObf.get().userVipFlag
          viewmodelVipInfoObfGetUserVipFlag = viewmodelVipInfoObfGet.getUserVipFlag();
          // read viewmodel.vipInfoObf.get().openVipFlag
          viewmodelVipInfoObfGetOpenVipFlag = viewmodelVipInfoObfGet.getOpenVipFlag();
          // read viewmodel.vipInfoObf.get().openVipBtnText
          viewmodelVipInfoObfGetOpenVipBtnText = viewmodelVipInfoObfGet.getOpenVipBtnText();
          // read viewmodel.vipInfoObf.get().expiredTimeFormat
          viewmodelVipInfoObfGetExpiredTimeFormat = viewmodelVipInfoObfGet.getExpiredTimeFormat();
        }


        // safeUnbox turns a null Boolean into false, so a missing view model or info object leaves
        // both flags false.
        viewmodelVipInfoObfGetUserVipFlagSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVipInfoObfGetUserVipFlag);
        viewmodelVipInfoObfGetOpenVipFlagSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVipInfoObfGetOpenVipFlag);
        // read !viewmodel.vipInfoObf.get().openVipFlag
        viewmodelVipInfoObfGetOpenVipFlag_1 = !viewmodelVipInfoObfGetOpenVipFlagSafeUnbox;
        // The bits 0x80 to 0x400 record which side of userVipFlag was taken; no later test reads
        // them.
        if((dirtyFlags & 0x61L) != 0) {
          if(viewmodelVipInfoObfGetUserVipFlagSafeUnbox) {
              dirtyFlags |= 0x100L;
              dirtyFlags |= 0x400L;
          }
          else {
              dirtyFlags |= 0x80L;
              dirtyFlags |= 0x200L;
          }
        }


        // read (viewmodel.vipInfoObf.get().userVipFlag) ? ("有效期至") : ("")
        viewmodelVipInfoObfGetCompStrSetString = ((viewmodelVipInfoObfGetUserVipFlagSafeUnbox) ? ("有效期至") : (""));
        // read (viewmodel.vipInfoObf.get().userVipFlag) ? ("") : ("已过期")
        viewmodelVipInfoObfGetUserVipFlag_1 = ((viewmodelVipInfoObfGetUserVipFlagSafeUnbox) ? ("") : ("已过期"));


        // read (viewmodel.vipInfoObf.get().userVipFlag) ? ("有效期至") : ("") + viewmodel.vipInfoObf.get().expiredTimeFormat
        compStrSet = ((viewmodelVipInfoObfGetCompStrSetString) + (viewmodelVipInfoObfGetExpiredTimeFormat));
        // read ((viewmodel.vipInfoObf.get().userVipFlag) ? ("有效期至") : ("") + viewmodel.vipInfoObf.get().expiredTimeFormat) + ((viewmodel.vipInfoObf.get().userVipFlag) ? ("") : ("已过期"))
        stringBuilderValue = ((compStrSet) + (viewmodelVipInfoObfGetUserVipFlag_1));

      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (viewmodel != null) {
          // read viewmodel.userHead
          viewmodelUserHead = viewmodel.getUserHead();
        }

        // Observer slot 2 follows the current userHead field and feeds onChangeViewmodelUserHead.
        updateRegistration(2, viewmodelUserHead);


        if (viewmodelUserHead != null) {
          // read viewmodel.userHead.get()
          viewmodelUserHeadGet = viewmodelUserHead.get();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (viewmodel != null) {
          // read viewmodel.userNikeName
          viewmodelUserNikeName = viewmodel.getUserNikeName();
        }

        // Observer slot 3 follows the current userNikeName field and feeds
        // onChangeViewmodelUserNikeName.
        updateRegistration(3, viewmodelUserNikeName);


        if (viewmodelUserNikeName != null) {
          // read viewmodel.userNikeName.get()
          viewmodelUserNikeNameGet = viewmodelUserNikeName.get();
        }
      }
    }
    // The two groups get opposite values: mboundView4 receives the negated openVipFlag, while
    // vipDate and vipHis receive the flag itself.
    if ((dirtyFlags & 0x61L) != 0) {

      com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.mboundView4, viewmodelVipInfoObfGetOpenVipFlag_1);
      com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.vipDate, viewmodelVipInfoObfGetOpenVipFlagSafeUnbox);
      com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.vipHis, viewmodelVipInfoObfGetOpenVipFlagSafeUnbox);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipDate, stringBuilderValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipOpen, viewmodelVipInfoObfGetOpenVipBtnText);
    }
    if ((dirtyFlags & 0x40L) != 0) {

      // Listeners are attached only on a full invalidation (bit 0x40), since the callback objects
      // never change after construction.
      this.mboundView7.setOnClickListener(mCallback3);
      this.vipHis.setOnClickListener(mCallback1);
      this.vipOpen.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // isGray and radius are passed as null.
      com.evbero.common.binding.ImageViewBindAdapter.circleImageUrl(this.userHead, viewmodelUserHeadGet, null, null);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipUserName, viewmodelUserNikeNameGet);
    }
    // Runs the included title's pending bindings on every pass, whatever bits were set.
    executeBindingsOn(includedTitle);
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // click != null
    boolean clickJavaLangObjectNull = false;
    // click
    com.evbero.mine.pkg.myvip.MyVipActivity.ProxyClick click = mClick;



    // A null proxy, or an id other than 1, 2 or 3, leaves the click without effect.
    switch(sourceId) {
      case 2: {
        // click.openVip()
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

          click.openVip();
        }
        break;
      }
      case 3: {
        // click.vipAssociate()
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

          click.vipAssociate();
        }
        break;
      }
      case 1: {
        // click.openVipHis()
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

          click.openVipHis();
        }
        break;
      }
    }
    return;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
