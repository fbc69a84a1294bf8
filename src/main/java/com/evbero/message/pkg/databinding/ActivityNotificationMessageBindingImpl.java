/*
 * Implements the notification message screen binding. It finds the layout's views, keeps a bit set
 * of which bound values changed, and on each rebind updates the visibility of the hint block and
 * the heart count and attaches a click listener. Setters store a variable, set its dirty bit,
 * announce the property change and request a rebind. The view model's showNotifyStatus observable
 * is registered as local field 0, so its changes also set a bit through onFieldChange.
 * executeBindings reads and clears the bits under the lock and recomputes only the views whose
 * masks match; clicks on tvStartNotifiy are forwarded to the current ProxyClick.
 */
package com.evbero.message.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.message.pkg.BR;
import com.evbero.message.pkg.R;

/**dataBinding*/
public class ActivityNotificationMessageBindingImpl extends ActivityNotificationMessageBinding implements com.evbero.message.pkg.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with ids but no expressions get fixed slots 4 to 8 in the bindings array; slots 0 to 3
    // hold the views that carry expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_top, 4);
    sViewsWithIds.put(R.id.tab_custom_layout, 5);
    sViewsWithIds.put(R.id.iv_back, 6);
    sViewsWithIds.put(R.id.message_hint_tv, 7);
    sViewsWithIds.put(R.id.view_pager2, 8);
  }
  /**
   * One shared listener built with this binding and source id 1; this class receives its clicks
   * through _internalCallbackOnClick.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback1;
  // bit set of bindings that still have to be executed
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the root and fills a nine-slot array, one per indexed view, before the
   * private constructor casts each slot.
   */
  public ActivityNotificationMessageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityNotificationMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves the single observable slot; slot 0 is ll, 1 clHint, 2
    // tvHeartCount, 3 tvStartNotifiy.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (com.evbero.common.widget.DrawableTextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        );
    // Clears the tags mapBindings used to find the bound views, now that they are held in fields.
    this.clHint.setTag(null);
    this.ll.setTag(null);
    this.tvHeartCount.setTag(null);
    this.tvStartNotifiy.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so the first binding pass has a listener to attach.
    mCallback1 = new com.evbero.message.pkg.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags with 0x10, the full-rebind bit; the masks 0x12 and
        // 0x19 and the listener check all include it, so every binding runs on the next pass.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids this layout does not declare; a value of the wrong type for a known id
    // fails in the cast.
    boolean variableSet = true;
    if (BR.hasUserReceiveOpenPushAward == variableId) {
      setHasUserReceiveOpenPushAward((Boolean) variable);
    }
    else if (BR.click == variableId) {
      setClick((com.evbero.message.pkg.NotificationMessageActivity.ProxyClick) variable);
    }
    else if (BR.viewmodel == variableId) {
      setViewmodel((com.evbero.message.pkg.NotificationMessageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHasUserReceiveOpenPushAward(@Nullable Boolean HasUserReceiveOpenPushAward) {
    this.mHasUserReceiveOpenPushAward = HasUserReceiveOpenPushAward;
    synchronized(this) {
      // Bit 0x2 marks the award flag; only the heart count mask 0x12 tests it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.hasUserReceiveOpenPushAward);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable com.evbero.message.pkg.NotificationMessageActivity.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x4 marks the click handler; no mask in executeBindings tests it, since the callback
      // reads mClick when the click happens.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }
  @Override
  public void setViewmodel(@Nullable com.evbero.message.pkg.NotificationMessageViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x8 is in mask 0x19, so a new view model re-registers showNotifyStatus and refreshes
      // clHint: 0x8 & 0x19 = 0x8, while 0x8 & 0x12 = 0 leaves the heart count alone.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelShowNotifyStatus((com.evbero.callback.databind.BooleanObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelShowNotifyStatus(com.evbero.callback.databind.BooleanObservableField ViewmodelShowNotifyStatus, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and returns true, letting the base class
    // schedule a rebind; other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter running during this pass leaves fresh bits
    // for the next one instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean hasUserReceiveOpenPushAward = mHasUserReceiveOpenPushAward;
    com.evbero.message.pkg.NotificationMessageActivity.ProxyClick click = mClick;
    com.evbero.message.pkg.NotificationMessageViewModel viewmodel = mViewmodel;
    boolean safeUnboxHasUserReceiveOpenPushAward = false;
    boolean count = false;
    boolean notHasUserReceiveOpenPushAward = false;
    boolean showNotifyStatus = false;
    java.lang.Boolean viewmodelShowNotifyStatusGet = null;
    com.evbero.callback.databind.BooleanObservableField viewmodelShowNotifyStatus = null;

    // safeUnbox turns a null award into false, so null or false gives count true and true gives
    // count false.
    if ((dirtyFlags & 0x12L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(hasUserReceiveOpenPushAward)
            safeUnboxHasUserReceiveOpenPushAward = androidx.databinding.ViewDataBinding.safeUnbox(hasUserReceiveOpenPushAward);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(hasUserReceiveOpenPushAward)
            notHasUserReceiveOpenPushAward = !safeUnboxHasUserReceiveOpenPushAward;
        // the heart count is shown only while the award has not been received
        count = androidx.databinding.ViewDataBinding.safeUnbox(notHasUserReceiveOpenPushAward);
    }
    // Runs for the observable bit 0x1, the view model bit 0x8 or a full rebind 0x10.
    if ((dirtyFlags & 0x19L) != 0) {
        if (viewmodel != null) {
            // read viewmodel.getShowNotifyStatus()
            viewmodelShowNotifyStatus = viewmodel.getShowNotifyStatus();
        }
        // Keeps slot 0 pointed at the current observable so its changes reach onFieldChange; with
        // a null view model, null is registered and the earlier observable is dropped.
        updateRegistration(0, viewmodelShowNotifyStatus);

        // A missing view model, observable or value each leave showNotifyStatus false after
        // safeUnbox.
        if (viewmodelShowNotifyStatus != null) {
            // read viewmodel.getShowNotifyStatus().get()
            viewmodelShowNotifyStatusGet = viewmodelShowNotifyStatus.get();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getShowNotifyStatus().get())
        showNotifyStatus = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowNotifyStatusGet);
    }
    // Same mask as the read above, so clHint only changes when showNotifyStatus was recomputed;
    // the boolean goes to CommonViewBindAdapter.bindVisibility.
    if ((dirtyFlags & 0x19L) != 0) {
        com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.clHint, showNotifyStatus);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.tvHeartCount, count);
    }
    // Only a full rebind attaches the listener: the first pass after construction and each pass
    // after invalidateAll.
    if ((dirtyFlags & 0x10L) != 0) {
        this.tvStartNotifiy.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.evbero.message.pkg.NotificationMessageActivity.ProxyClick click = mClick;
    boolean clickJavaLangObjectNull = false;

    // click is a single read of mClick, so the check and the call use one reference; with no
    // handler set, the click does nothing. sourceId is ignored since mCallback1 is the only
    // callback.
    clickJavaLangObjectNull = (click) != (null);
    if (clickJavaLangObjectNull) {
        click.startNotifyMsg();
    }
  }
}
