/*
 * Fills the single title text of a gift-code award row from a CodeAward. The two views, a
 * ShadowLayout root and the text, go to the base class's public fields, not to private ones.
 * setData sets bit 0x1 and requests a rebind. executeBindings later formats the award text from
 * the row's resources and sets it once per pass.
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
 * One award of a redeemed gift code: its kind and amount.
 */
public class MineItemExPackageGiftBindingImpl extends MineItemExPackageGiftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }


  public MineItemExPackageGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 2 slots: the ShadowLayout root at 0 and the title at 1. Both are found by binding
    // tags, so no id table is needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private MineItemExPackageGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.lihang.ShadowLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      );
    this.itemShadowLayout.setTag(null);
    this.itemTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This overwrites the flags with the full-rebind bit 0x2. After the constructor the flags
      // are 0x2, and a later setData makes them 0x3.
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
    if (BR.data == variableId) {
      setData((com.evbero.mine.pkg.entity.CodeAward) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.evbero.mine.pkg.entity.CodeAward Data) {
    this.mData = Data;
    synchronized(this) {
      // The bit is ORed in, so a pending 0x2 is kept. Either bit alone makes the next
      // executeBindings recompute the text.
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
      dirtyFlags = mDirtyFlags;
      // The flags are copied and zeroed under the lock, so a setData arriving mid-pass schedules
      // another pass rather than being cleared unseen.
      mDirtyFlags = 0;
    }
    com.evbero.mine.pkg.entity.CodeAward data = mData;
    java.lang.String award = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // Only type 1 picks the sugar string; any other value, such as 0 or 2, falls to the star
      // string. awardValue fills the format argument, so a type 1 award with value 5 shows the
      // sugar string formatted with 5.
      if (data != null) {
        // data.awardType == 1 ? @string/mine_award_sugar(awardValue) : @string/mine_award_star(awardValue)
        award = itemTitle.getResources().getString(data.getAwardType() == 1 ? R.string.mine_award_sugar : R.string.mine_award_star, data.getAwardValue());
      }
      // With null data the award stays null and the title is emptied.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, award);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
