/*
 * Ties the frame, refresh layout and recycler view of fragment_heart_source_history to the
 * abstract binding and tracks only whether a rebind is pending. The constructor resolves the views
 * through mapBindings, clears the root's binding tag and calls invalidateAll. That call schedules
 * one executeBindings, which just resets the flags because no expression exists.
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
 * No expressions: the list base class drives the views.
 */
public class FragmentHeartSourceHistoryBindingImpl extends FragmentHeartSourceHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The refresh layout goes to slot 1 and the recycler view to slot 2; the private constructor
    // casts them from exactly those slots.
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentHeartSourceHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length 3 covers the root at slot 0 and the two id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentHeartSourceHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // After lookup the binding tag is no longer needed, so it is removed from the root frame.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones value from the field initializer with 0x1 and requests the first
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Any nonzero bit means a rebind is still scheduled; executeBindings resets the field to
        // 0.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // No variables exist here, so the method always reports that the id was not handled.
    variableSet = false;
    return variableSet;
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
      // The snapshot is taken and the field zeroed in one synchronized block, so an invalidation
      // cannot slip in between.
      mDirtyFlags = 0;
    }

  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
