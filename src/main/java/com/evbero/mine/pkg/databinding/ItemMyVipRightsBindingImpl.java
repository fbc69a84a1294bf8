/*
 * Binds one VipWelfare to a row made of an image and two texts. The constructor collects the four
 * views, clears their binding tags and calls invalidateAll, so the first pass draws from whatever
 * data is set by then. setData stores the object, sets flag 0x1 and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock. If either bit of 0x3 is set, it
 * passes the logo URL to ImageViewBindAdapter.imageRealUrl and puts the title and remark into the
 * two texts.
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
 * Logo, title and remark of data.
 */
public class ItemMyVipRightsBindingImpl extends ItemMyVipRightsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;

  public ItemMyVipRightsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills an array of 4 views, indexed by the binding
    // tags in the layout. There are no included layouts and no id-only views, so both static
    // tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemMyVipRightsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces the flags with bit 0x2 rather than ORing it in; 0x2 stands for a full
      // rebind. executeBindings treats it the same as a data change because it tests the mask 0x3.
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
    // Only the data variable is known. Any other id returns false, so the caller can tell the
    // value was not taken.
    if (BR.data == variableId) {
      setData((com.evbero.common.entity.VipWelfare) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.evbero.common.entity.VipWelfare Data) {
    this.mData = Data;
    synchronized(this) {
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
      // The flags are read and cleared in one locked step. A setData that runs during this pass
      // sets a fresh bit and gets its own later rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evbero.common.entity.VipWelfare data = mData;
    java.lang.String dataLogoUrl = null;
    java.lang.String dataTitle = null;
    java.lang.String dataRemark = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // With null data the three values stay null but are still applied below. The title and
      // remark become empty rather than keeping the values from an earlier item.
      if (data != null) {
        dataLogoUrl = data.getLogoUrl();
        dataTitle = data.getTitle();
        dataRemark = data.getRemark();
      }
      com.evbero.common.binding.ImageViewBindAdapter.imageRealUrl(this.mboundView1, dataLogoUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataRemark);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
