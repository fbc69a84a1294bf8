/*
 * Keeps the add-or-edit address screen in step with its AddressAddOrEditViewModel. Five observable
 * fields of the view model are registered as local fields 0 to 4. A change to one of them sets its
 * dirty bit, and executeBindings then refreshes only the views whose masks match. A new view model
 * sets bit 0x20, which every field mask includes. The full-refresh bit 0x40 also installs the text
 * and check listeners and the save click, which calls saveAddress.
 */
package com.evbero.mine.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.BR;
import com.evbero.mine.pkg.R;

/**
 * Name, phone, detail address and the default flag are two-way bound to the view model; the district text and the title follow it.
 */
public class ActivityAddressAddOrEditBindingImpl extends ActivityAddressAddOrEditBinding implements com.evbero.mine.pkg.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These three views are found by id rather than by tag and get no bindings. Slots 4 and 5
    // (district and title) and slots 6 to 10 come from tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frame_layout, 1);
    sViewsWithIds.put(R.id.mine_fl_select_district, 2);
    sViewsWithIds.put(R.id.mine_iv_close, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.EditText mboundView6;
  @NonNull
  private final android.widget.EditText mboundView7;
  @NonNull
  private final android.widget.EditText mboundView8;
  @NonNull
  private final android.widget.CheckBox mboundView9;
  @NonNull
  private final android.widget.TextView mboundView10;
  /**
   * Created once in the constructor with source id 1, which routes taps to
   * _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  /**
   * The view model is read when the text changes, not when the listener is made. With no view
   * model or no field, the typed text is not stored.
   */
  private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // vm.nameObs.set(text): what the user types goes back into the view model
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
      com.evbero.mine.pkg.address.AddressAddOrEditViewModel vm = mVm;
      if (vm != null && vm.getNameObs() != null) {
        vm.getNameObs().set(callbackArg_0);
      }
    }
  };
  private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // vm.phoneObs.set(text): what the user types goes back into the view model
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
      com.evbero.mine.pkg.address.AddressAddOrEditViewModel vm = mVm;
      if (vm != null && vm.getPhoneObs() != null) {
        vm.getPhoneObs().set(callbackArg_0);
      }
    }
  };
  private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // vm.addressObs.set(text): what the user types goes back into the view model
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
      com.evbero.mine.pkg.address.AddressAddOrEditViewModel vm = mVm;
      if (vm != null && vm.getAddressObs() != null) {
        vm.getAddressObs().set(callbackArg_0);
      }
    }
  };
  /**
   * Works like the text listeners, for the default-address check box.
   */
  private androidx.databinding.InverseBindingListener mboundView9androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // vm.defAddressObs.set(checked)
      boolean callbackArg_0 = mboundView9.isChecked();
      com.evbero.mine.pkg.address.AddressAddOrEditViewModel vm = mVm;
      if (vm != null && vm.getDefAddressObs() != null) {
        vm.getDefAddressObs().set(callbackArg_0);
      }
    }
  };

  public ActivityAddressAddOrEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root, three views found by id and seven tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityAddressAddOrEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of observable fields this binding can register, matching cases 0 to 4 in
    // onFieldChange.
    super(bindingComponent, root, 5
      , (android.widget.FrameLayout) bindings[1]
      , (android.widget.FrameLayout) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (android.widget.EditText) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.EditText) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.EditText) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.CheckBox) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mineTvDistrict.setTag(null);
    this.mineTvTitle.setTag(null);
    setRootTag(root);
    mCallback1 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 1);
    // Only bit 0x40 is set here. Every refresh mask includes it, so the first pass reads every
    // field and installs the listeners.
    invalidateAll();
  }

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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.vm is accepted; other ids return false.
    if (BR.vm == variableId) {
      setVm((com.evbero.mine.pkg.address.AddressAddOrEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.evbero.mine.pkg.address.AddressAddOrEditViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x20 makes the next pass re-read all five fields, register them on the new view model
      // and recompute the title.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // ObservableField reports its changes under BR._all, so any other property id is ignored.
    if (fieldId != BR._all) {
      return false;
    }
    // localFieldId is the slot that was given to updateRegistration. Example: phoneObs.set(...)
    // arrives as slot 1 and sets 0x2; the next pass matches mask 0x62 and rewrites the phone
    // field.
    switch (localFieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      case 1:
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      case 2:
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      case 3:
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      case 4:
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copied and cleared under the lock, so changes during this pass set bits for the next one.
      mDirtyFlags = 0;
    }
    com.evbero.mine.pkg.address.AddressAddOrEditViewModel vm = mVm;
    java.lang.String nameObsGet = null;
    java.lang.String phoneObsGet = null;
    java.lang.String districtsObsGet = null;
    java.lang.String addressObsGet = null;
    java.lang.Boolean defAddressObsGet = null;
    java.lang.String title = null;
    if ((dirtyFlags & 0x61L) != 0) {
      androidx.databinding.ObservableField<java.lang.String> vmnameObs = vm != null ? vm.getNameObs() : null;
      // Replaces whatever field was observed in slot 0. With no view model, null is registered and
      // the name text is cleared.
      updateRegistration(0, vmnameObs);
      if (vmnameObs != null) {
        nameObsGet = vmnameObs.get();
      }
    }
    if ((dirtyFlags & 0x62L) != 0) {
      androidx.databinding.ObservableField<java.lang.String> vmphoneObs = vm != null ? vm.getPhoneObs() : null;
      updateRegistration(1, vmphoneObs);
      if (vmphoneObs != null) {
        phoneObsGet = vmphoneObs.get();
      }
    }
    if ((dirtyFlags & 0x64L) != 0) {
      androidx.databinding.ObservableField<java.lang.String> vmdistrictsObs = vm != null ? vm.getDistrictsObs() : null;
      updateRegistration(2, vmdistrictsObs);
      if (vmdistrictsObs != null) {
        districtsObsGet = vmdistrictsObs.get();
      }
    }
    if ((dirtyFlags & 0x68L) != 0) {
      androidx.databinding.ObservableField<java.lang.String> vmaddressObs = vm != null ? vm.getAddressObs() : null;
      updateRegistration(3, vmaddressObs);
      if (vmaddressObs != null) {
        addressObsGet = vmaddressObs.get();
      }
    }
    if ((dirtyFlags & 0x70L) != 0) {
      androidx.databinding.ObservableField<java.lang.Boolean> vmdefAddressObs = vm != null ? vm.getDefAddressObs() : null;
      updateRegistration(4, vmdefAddressObs);
      if (vmdefAddressObs != null) {
        defAddressObsGet = vmdefAddressObs.get();
      }
    }
    // Mask 0x60 means the title follows only the view-model bits, so a later addressEntity change
    // without setVm does not update it.
    if ((dirtyFlags & 0x60L) != 0) {
      // vm.addressEntity == null ? @string/mine_address_add_title : @string/mine_address_edit_title
      title = mineTvTitle.getResources().getString((vm != null && vm.getAddressEntity() != null) ? R.string.mine_address_edit_title : R.string.mine_address_add_title);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineTvTitle, title);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. Text just
      // typed and echoed back through nameObs therefore does not start another change cycle.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, nameObsGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, phoneObsGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineTvDistrict, districtsObsGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, addressObsGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      // safeUnbox turns a null flag into false, so the box is unchecked when the field or the view
      // model is missing.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, ViewDataBinding.safeUnbox(defAddressObsGet));
    }
    // Installed once, on the full refresh. The listeners read mVm on each change, so they need no
    // reinstall when the view model changes.
    if ((dirtyFlags & 0x40L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, mboundView8androidTextAttrChanged);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView9, null, mboundView9androidCheckedAttrChanged);
    }
    if ((dirtyFlags & 0x40L) != 0) {
      this.mboundView10.setOnClickListener(mCallback1);
    }
  }

  /**
   * Only source id 1, the save text view, is handled; with no view model the tap does nothing.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        if (mVm != null) {
          mVm.saveAddress();
        }
        break;
      }
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): nameObs
      flag 1 (0x2L): phoneObs
      flag 2 (0x4L): districtsObs
      flag 3 (0x8L): addressObs
      flag 4 (0x10L): defAddressObs
      flag 5 (0x20L): vm
      flag 6 (0x40L): null
  flag mapping end*/
}
