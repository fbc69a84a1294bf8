/*
 * Keeps a collected line's row in step with its CollectTalk. The constructor takes the eight-slot
 * array from mapBindings and gives the swipe layout to the base class. It keeps the root, four
 * texts and a linear layout privately. setData stores the talk and sets bit 0x1. On the next pass,
 * executeBindings copies and clears the flags, reads five values from the talk and applies all of
 * them whenever bit 0x1 or 0x2 is set.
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
 * Character name, the line (with the search word marked), its time and, for voice lines, the play button with the length.
 */
public class MineItemMyCollectBindingImpl extends MineItemMyCollectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with an id but no expression are listed here so mapBindings puts them in fixed slots:
    // the swipe layout at 1 and the image at 2. Slots 0 and 3 to 7 come from binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_swipreveal, 1);
    sViewsWithIds.put(R.id.item_iv, 2);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView5;
  @NonNull
  private final android.widget.LinearLayout mboundView6;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView7;

  public MineItemMyCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count: the root, the two id-only views and five bound views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MineItemMyCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only the swipe layout becomes a base-class field. The image in slot 2 is not stored by this
    // class.
    super(bindingComponent, root, 0
      , (com.evbero.common.widget.swipreveallayout.SwipeRevealLayout) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This overwrites the flags with bit 0x2, the full-rebind bit. Every value below is then
      // applied on the next pass even if setData is never called.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // data is the only variable. Any other id leaves the binding unchanged and returns false.
    if (BR.data == variableId) {
      setData((com.evbero.mine.pkg.entity.CollectTalk) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.evbero.mine.pkg.entity.CollectTalk Data) {
    this.mData = Data;
    synchronized(this) {
      // The bit is ORed in so a pending 0x2 from invalidateAll survives. A fresh binding given
      // data has flags 0x3, and either bit is enough for executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and zeroed in one locked step, so a change made during this pass raises
      // a new bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evbero.mine.pkg.entity.CollectTalk data = mData;
    java.lang.String dataAvatarName = null;
    java.lang.CharSequence dataTalkContentSpan = null;
    java.lang.String dataTalkTime = null;
    java.lang.String dataDurationTimes = null;
    // This value is kept boxed because it stays null when there is no data.
    java.lang.Boolean dataMusicVisible = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // With null data all five values stay null and are still applied. The texts are emptied
      // rather than showing a reused row's earlier line.
      if (data != null) {
        dataAvatarName = data.getAvatarName();
        dataTalkContentSpan = data.getTalkContentSpan();
        dataTalkTime = data.getTalkTime();
        dataDurationTimes = data.getDurationTimes();
        dataMusicVisible = data.getMusicVisible();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataAvatarName);
      // A CharSequence is passed rather than a String, so any spans the talk builds reach the text
      // view unchanged.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataTalkContentSpan);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataTalkTime);
      // safeUnbox turns null into false. With no data, the voice group is given the same false as
      // a talk whose music is not visible.
      com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.mboundView6, ViewDataBinding.safeUnbox(dataMusicVisible));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataDurationTimes);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
