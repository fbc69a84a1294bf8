/*
 * Keeps two independent dirty bits, so a title change rewrites only the name view and a data
 * change rewrites only the three event views. invalidateAll sets a third bit that refreshes both
 * groups. setTitle, setData and setVariable each store a value, set their bit and schedule
 * executeBindings. That pass snapshots and clears the flags under the lock and then tests the
 * masks 0x5 and 0x6. The banner and shadow layout are found by id only and are never touched here.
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
 * The card name comes from title; the event name, fetter value and text from data.
 */
public class ItemMemoryBoxBindingImpl extends ItemMemoryBoxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 hold the id-only views; slots 1, 4, 5 and 6 are tagged text views that
    // expressions target.
    sViewsWithIds.put(R.id.item_banner, 2);
    sViewsWithIds.put(R.id.item_sl, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView6;

  public ItemMemoryBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: root at 0, title view at 1, banner at 2, shadow layout at 3, group name at 4,
    // fetter text at 5, content at 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemMemoryBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.youth.banner.Banner) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (com.lihang.ShadowLayout) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.mboundView6.setTag(null);
    // itemHear at slot 5 is a superclass field, so its tag can only be cleared after the super
    // call has assigned it.
    this.itemHear.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside both masks that executeBindings tests, so a full invalidation refreshes
      // all four text views.
      mDirtyFlags = 0x4L;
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
    // title is checked first; an unknown id leaves both fields untouched and returns false.
    if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (BR.data == variableId) {
      setData((com.evbero.common.entity.MemoryBoxFavoriteEvent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Sets bit 0x1 only; because 0x1 & 0x6 is 0, a title change does not rewrite the event
      // views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  public void setData(@Nullable com.evbero.common.entity.MemoryBoxFavoriteEvent Data) {
    this.mData = Data;
    synchronized(this) {
      // Sets bit 0x2; because 0x2 & 0x5 is 0, the name view keeps its text.
      mDirtyFlags |= 0x2L;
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
      mDirtyFlags = 0;
    }
    // The fields are read outside the lock, and the flag snapshot alone decides which views are
    // written.
    java.lang.String title = mTitle;
    com.evbero.common.entity.MemoryBoxFavoriteEvent data = mData;
    java.lang.String dataLiveGroupName = null;
    java.lang.String dataFetterDesContent = null;
    java.lang.String dataContent = null;
    // Example: after setTitle and then invalidateAll, dirtyFlags is 0x5; both 0x5 & 0x5 and 0x5 &
    // 0x6 are nonzero, so every text view updates.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A null event leaves the three locals null, so the event views are cleared.
      if (data != null) {
        dataLiveGroupName = data.getLiveGroupName();
        dataFetterDesContent = data.getFetterDesContent();
        dataContent = data.getContent();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataLiveGroupName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemHear, dataFetterDesContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataContent);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): data
      flag 2 (0x4L): null
  flag mapping end*/
}
