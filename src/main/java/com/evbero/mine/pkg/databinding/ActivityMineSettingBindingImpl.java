/*
 * Fills the settings binding from the inflated view tree: the root is slot 0, the header is slot
 * 1, and the six views with ids take slots 2 to 7. The layout has no data variables and no
 * expressions, so executeBindings only clears the dirty bits and runs the header's bindings. The
 * only observed source is the header binding, local field 0, and invalidateAll and
 * setLifecycleOwner pass on to it as well.
 */
package com.evbero.mine.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evbero.mine.pkg.BR;
import com.evbero.mine.pkg.R;

public class ActivityMineSettingBindingImpl extends ActivityMineSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 8 slots: the root at 0, the header at 1 and six views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"mine_public_head"},
        new int[] {1},
        new int[] {R.layout.mine_public_head});
    // Maps view ids to slots for the views that have ids but no binding tag, so mapBindings can
    // still place them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mine_setting_ll_problem_feedback, 2);
    sViewsWithIds.put(R.id.mine_setting_ll_cleancache, 3);
    sViewsWithIds.put(R.id.mine_setting_cachesize, 4);
    sViewsWithIds.put(R.id.mine_setting_checkversion, 5);
    sViewsWithIds.put(R.id.mine_setting_version, 6);
    sViewsWithIds.put(R.id.mine_phone_btn_login_out, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityMineSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityMineSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1, because the header binding is the only observed object.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (LinearLayout) bindings[5]
        , (com.evbero.mine.pkg.databinding.MinePublicHeadBinding) bindings[1]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.mineSettingHead);
    setRootTag(root);
    // Marks everything dirty so that the first pass also binds the header.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; the header is invalidated along with it.
        mDirtyFlags = 0x2L;
    }
    mineSettingHead.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mineSettingHead.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mineSettingHead.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMineSettingHead((com.evbero.mine.pkg.databinding.MinePublicHeadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMineSettingHead(com.evbero.mine.pkg.databinding.MinePublicHeadBinding MineSettingHead, int fieldId) {
    // Only a change to the whole header marks 0x1 and asks for a rebind; other property ids return
    // false.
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
    synchronized(this) {
      // There are no expressions to evaluate here, so clearing the bits is enough for
      // hasPendingBindings to report false for this binding.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mineSettingHead);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mineSettingHead
      flag 1 (0x2L): null
  flag mapping end*/
}
