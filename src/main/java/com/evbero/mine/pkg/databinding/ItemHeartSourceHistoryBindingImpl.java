/*
 * Writes one UserHeartSource into its row whenever the data changes or the binding is invalidated.
 * The create time, the change description and a formatted balance string go to three text views.
 * setData, or setVariable with BR.data, stores the item and sets flag 0x1; invalidateAll sets 0x2.
 * Both schedule executeBindings, which reads the item once and updates all three views together.
 * The fourth view is only found by id and is never written here.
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
 * Shows the change description, its time and the balance after it; the amount is set by the adapter.
 */
public class ItemHeartSourceHistoryBindingImpl extends ItemHeartSourceHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only item_user_cust is looked up by id, at slot 4; slots 1 to 3 are tagged views that
    // expressions target.
    sViewsWithIds.put(R.id.item_user_cust, 4);
  }

  @NonNull
  private final androidx.cardview.widget.CardView rootCard;

  public ItemHeartSourceHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root card at 0, name at 1, date at 2, balance at 3 and the id-only view at
    // 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemHeartSourceHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      );
    this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
    this.rootCard.setTag(null);
    // The cust view is absent from these calls because it was found by id and carries no binding
    // tag.
    this.itemTvDate.setTag(null);
    this.itemUserHas.setTag(null);
    this.itemUserName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full refresh; executeBindings tests the mask 0x3, so either this bit or
      // setData's 0x1 triggers the update.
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
    // Any other id returns false, which lets a caller tell whether the variable belongs to this
    // layout.
    if (BR.data == variableId) {
      setData((com.evbero.mine.pkg.entity.UserHeartSource) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.evbero.mine.pkg.entity.UserHeartSource Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on the binding itself are notified before the rebind is scheduled; the views
    // change only when executeBindings runs.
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
    java.lang.Object dataAfterNumber = null;
    java.lang.String dataChangeTypeDesc = null;
    java.lang.String dataCreateTime = null;
    java.lang.String remaining = null;
    com.evbero.mine.pkg.entity.UserHeartSource data = mData;
    // Example: after setData alone dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the views update;
    // after both setData and invalidateAll it is 0x3, with the same result.
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        dataAfterNumber = data.getAfterNumber();
        dataChangeTypeDesc = data.getChangeTypeDesc();
        dataCreateTime = data.getCreateTime();
      }
      // Runs even when data is null; the format then receives a null argument, and the date and
      // name views are set to null.
      remaining = itemUserHas.getResources().getString(R.string.remainingFormat, dataAfterNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTvDate, dataCreateTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUserHas, remaining);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUserName, dataChangeTypeDesc);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
