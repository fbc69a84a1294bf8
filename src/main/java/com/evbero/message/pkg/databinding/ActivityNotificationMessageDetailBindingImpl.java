/*
 * Implements the notification detail binding. It wires the views and the included title bar, then
 * fills the title, time and content text views from the view model's observable
 * NotificationContent. Two observable slots are tracked, 0 for notificationContentObf and 1 for
 * commonTitle; each change sets its own dirty bit, and setViewmodel sets another. executeBindings
 * reads and clears the bits, re-registers the observable, copies three strings into the text views
 * and then runs the title bar's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to commonTitle so the included layout stays in step.
 */
package com.evbero.message.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.R;
import com.evbero.message.pkg.BR;

/**dataBinding*/
public class ActivityNotificationMessageDetailBindingImpl extends ActivityNotificationMessageDetailBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots; slot 0, the root, includes _common_title_back, whose binding lands in slot 4.
    // That layout id uses the common module's R imported above, while item_icon uses this module's
    // R.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"_common_title_back"},
        new int[] {4},
        new int[] {R.layout._common_title_back});
    sViewsWithIds = new SparseIntArray();
    // item_icon has an id but no expression, so it only gets slot 5.
    sViewsWithIds.put(com.evbero.message.pkg.R.id.item_icon, 5);
  }
  /**
   * Root LinearLayout, held so its tag can be cleared.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Time text view, filled from getCreateTimeDesc.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  /**
   * Content text view, filled from getContent.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;
  // bit set of bindings that still have to be executed
  private long mDirtyFlags = -1L;

  public ActivityNotificationMessageDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityNotificationMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 reserves slot 0 for the content observable and slot 1 for commonTitle;
    // bindings[1] is the title text view.
    super(bindingComponent, root, 2
        , (com.evbero.common.databinding.CommonTitleBackBinding) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Registers commonTitle as a child binding of this one.
    setContainedBinding(this.commonTitle);
    this.itemTitle.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
        // 0x8 is the full-rebind bit; mask 0xd includes it, so all three texts refresh.
        mDirtyFlags = 0x8L;
    }
    // The title bar is invalidated too, so its views rebind when executeBindingsOn runs it.
    commonTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the title bar counts as pending here even when this binding's own bits are
    // clear.
    if (commonTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewmodel == variableId) {
      setViewmodel((com.evbero.message.pkg.notificationdetial.NotificationMessageDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.evbero.message.pkg.notificationdetial.NotificationMessageDetailViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x4 is in mask 0xd; with a null view model the observable stays null, slot 0 is
      // unregistered and the texts are cleared.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the title bar observes the same lifecycle.
    this.commonTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 gets changes of the content observable registered in executeBindings, slot 1
        // changes of commonTitle.
        return onChangeViewmodelNotificationContentObf((androidx.databinding.ObservableField<com.evbero.message.pkg.entity.NotificationContent>) object, fieldId);
      case 1 :
        return onChangeCommonTitle((com.evbero.common.databinding.CommonTitleBackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelNotificationContentObf(androidx.databinding.ObservableField<com.evbero.message.pkg.entity.NotificationContent> ViewmodelNotificationContentObf, int fieldId) {
    // Only whole-object changes set bit 0x1 and trigger a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCommonTitle(com.evbero.common.databinding.CommonTitleBackBinding CommonTitle, int fieldId) {
    // Bit 0x2 is not in mask 0xd, so a title bar change refreshes none of this class' own views.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so setter calls during the pass leave bits for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evbero.message.pkg.notificationdetial.NotificationMessageDetailViewModel viewmodel = mViewmodel;
    java.lang.String viewmodelNotificationContentObfGetContent = null;
    androidx.databinding.ObservableField<com.evbero.message.pkg.entity.NotificationContent> viewmodelNotificationContentObf = null;
    com.evbero.message.pkg.entity.NotificationContent viewmodelNotificationContentObfGet = null;
    java.lang.String viewmodelNotificationContentObfGetCreateTimeDesc = null;
    java.lang.String viewmodelNotificationContentObfGetTitle = null;

    // 0xd = 0x1 | 0x4 | 0x8: content change, new view model or full rebind.
    if ((dirtyFlags & 0xdL) != 0) {
        if (viewmodel != null) {
            // read viewmodel.notificationContentObf
            viewmodelNotificationContentObf = viewmodel.getNotificationContentObf();
        }
        // Points slot 0 at the current observable, replacing any earlier one; null unregisters it.
        updateRegistration(0, viewmodelNotificationContentObf);

        if (viewmodelNotificationContentObf != null) {
            // read viewmodel.notificationContentObf.get()
            viewmodelNotificationContentObfGet = viewmodelNotificationContentObf.get();
        }

        // A null NotificationContent leaves all three strings null, so the text views are cleared
        // rather than keeping old text.
        if (viewmodelNotificationContentObfGet != null) {
            // read viewmodel.notificationContentObf.get().getContent()
            viewmodelNotificationContentObfGetContent = viewmodelNotificationContentObfGet.getContent();
            // read viewmodel.notificationContentObf.get().getCreateTimeDesc()
            viewmodelNotificationContentObfGetCreateTimeDesc = viewmodelNotificationContentObfGet.getCreateTimeDesc();
            // read viewmodel.notificationContentObf.get().getTitle()
            viewmodelNotificationContentObfGetTitle = viewmodelNotificationContentObfGet.getTitle();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, viewmodelNotificationContentObfGetTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelNotificationContentObfGetCreateTimeDesc);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelNotificationContentObfGetContent);
    }
    // Runs the title bar's pending bindings after this layout's own updates on every pass,
    // whatever bits were set.
    executeBindingsOn(commonTitle);
  }
}
