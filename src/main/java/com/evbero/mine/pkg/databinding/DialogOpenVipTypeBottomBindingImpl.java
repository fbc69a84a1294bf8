/*
 * Concrete binding for the VIP type bottom layout. It gathers the root LinearLayout and eleven
 * id-bearing views into a twelve-slot array, then passes the eleven views to
 * DialogOpenVipTypeBottomBinding's constructor in that class's parameter order. The layout has no
 * variables, so setVariable returns false for every id and executeBindings only resets the dirty
 * flag. mDirtyFlags is touched only under the instance lock, so a pending pass is seen the same
 * way from any thread.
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
 * No expressions: the bottom sheet drives the views.
 */
public class DialogOpenVipTypeBottomBindingImpl extends DialogOpenVipTypeBottomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must stay in step with the bindings[] indexes below; for example R.id.agree_tv
    // takes slot 9, which the constructor casts to AppCompatCheckedTextView as its first view
    // argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_iv_dismiss, 1);
    sViewsWithIds.put(R.id.vip_hint, 2);
    sViewsWithIds.put(R.id.dialog_recycler, 3);
    sViewsWithIds.put(R.id.dialog_hint_recycler_view, 4);
    sViewsWithIds.put(R.id.iv_line, 5);
    sViewsWithIds.put(R.id.dialog_pay_model_title, 6);
    sViewsWithIds.put(R.id.rb_zfb, 7);
    sViewsWithIds.put(R.id.rb_wx, 8);
    sViewsWithIds.put(R.id.agree_tv, 9);
    sViewsWithIds.put(R.id.tv_associate, 10);
    sViewsWithIds.put(R.id.pay_btn, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogOpenVipTypeBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array size: root slot 0 plus slots 1 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DialogOpenVipTypeBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the parent's parameter order, 9, 4, 1, 6, 3, 5, 11, 8, 7, 10, 2, so adding
    // a view means updating both the table and this list.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[9]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (android.widget.ImageView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      , (android.widget.RadioButton) bindings[8]
      , (android.widget.RadioButton) bindings[7]
      , (android.widget.TextView) bindings[10]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    // The root is kept here rather than in the parent, since it has no id of its own in the table.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single flag and schedules a pass, which does nothing but clear that flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit covers everything because flag 0 is the only flag.
      mDirtyFlags = 0x1L;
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
    // Rejects every id, as the layout declares no variables.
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
      // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
      mDirtyFlags = 0;
    }

  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
