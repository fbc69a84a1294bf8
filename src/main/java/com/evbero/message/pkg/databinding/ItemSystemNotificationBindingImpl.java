/*
 * Draws one notification row: title, time text, content and an unread dot, all read from the
 * NotificationContent given to setData. setData sets the data bit and asks for a rebind;
 * executeBindings then copies the four values into the views in one pass. The row object itself is
 * not observed, so later changes inside it appear only after setData or invalidateAll.
 */
package com.evbero.message.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.message.pkg.BR;

/**dataBinding*/
public class ItemSystemNotificationBindingImpl extends ItemSystemNotificationBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; 1 to 4 are the tagged title, time, content and unread dot.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;
  @NonNull
  private final android.view.View mboundView4;
  // bit set of bindings that still have to be executed
  private long mDirtyFlags = -1L;

  public ItemSystemNotificationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemSystemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each view's lookup tag is cleared after mapping; setRootTag then uses the root's tag for
    // this binding.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.view.View) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Schedules the first full pass, so a row created without data still has its texts cleared and
    // the dot flag set to false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Dirty bits: 0x1 data, 0x2 full refresh.
        mDirtyFlags = 0x2L;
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
   * Only BR.data is accepted; other ids return false. A value of another type throws
   * ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((com.evbero.message.pkg.entity.NotificationContent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.evbero.message.pkg.entity.NotificationContent Data) {
    // The field is set before the bit, so the rebind that follows reads the new row.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of BR.data are told at once; the views change in the scheduled rebind, not here.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  /**
   * Always false, because nothing is registered. Changing readFlag on the same object leaves the
   * dot as it is until setData runs again.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setData during this pass sets a fresh
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataTitle = null;
    java.lang.String dataCreateTimeDesc = null;
    java.lang.String dataContent = null;
    java.lang.String dataReadFlag = null;
    boolean dataReadFlagEquals0 = false;
    com.evbero.message.pkg.entity.NotificationContent data = mData;

    // Mask 0x3 matches both the data bit and the full refresh. Example: readFlag "0" gives true
    // and shows the dot; "1", or a null row, gives false.
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
            // read data.title
            dataTitle = data.getTitle();
            // read data.createTimeDesc
            dataCreateTimeDesc = data.getCreateTimeDesc();
            // read data.content
            dataContent = data.getContent();
            // read data.readFlag
            dataReadFlag = data.getReadFlag();
        }
        // read data.readFlag == "0": the dot marks an unread notice
        dataReadFlagEquals0 = "0".equals(dataReadFlag);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCreateTimeDesc);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataContent);
        com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.mboundView4, dataReadFlagEquals0);
    }
  }
}
