/*
 * Keeps the send button in step with a LogoutViewModel, using four dirty bits to record what
 * changed so that executeBindings re-reads only the affected values. Setting the view model raises
 * bit 0x4. The model's two observable fields are watched through updateRegistration, whose
 * callbacks land in onFieldChange and raise 0x1 or 0x2. Each pass takes and clears the bits under
 * the object lock, re-reads and re-registers the needed fields, then writes the enabled state and
 * the text.
 */
package com.evbero.login.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.login.pkg.BR;
import com.evbero.login.pkg.R;

/**
 * The send button shows viewModel.textdes and is enabled by viewModel.sendEnable, so the resend
 * countdown of LogoutViewModel appears on it. The other views are looked up by id.
 */
public class ActivityLogoutBindingImpl extends ActivityLogoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root and slot 1 the bound send button; the id-only views follow.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_title, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.phone_tv, 4);
    sViewsWithIds.put(R.id.checkcode_edit, 5);
    sViewsWithIds.put(R.id.btn_logout, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, the send button and the five views located by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local observable fields: viewModel.textdes is 0 and viewModel.sendEnable is 1.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The send button is found by its binding tag, so that tag is cleared after mapping.
    this.tvSend.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside both masks, 0xd and 0xe, so a full invalidation re-reads and rewrites
        // both the text and the enabled state.
        mDirtyFlags = 0x8L;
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
    if (BR.viewModel == variableId) {
        setViewModel((com.evbero.login.pkg.logout.LogoutViewModel) variable);
    }
    else {
        // Any id other than BR.viewModel is refused with false.
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.evbero.login.pkg.logout.LogoutViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // A new view model sets 0x4, which is in both masks, so both fields are re-read from it
        // and their registrations move to the new model's fields.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTextdes((com.evbero.callback.databind.StringObservableField) object, fieldId);
      case 1 :
        return onChangeViewModelSendEnable((com.evbero.callback.databind.BooleanObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTextdes(com.evbero.callback.databind.StringObservableField ViewModelTextdes, int fieldId) {
    // Only a whole-object change, BR._all, marks the text dirty; other property ids are ignored
    // and reported as unhandled.
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelSendEnable(com.evbero.callback.databind.BooleanObservableField ViewModelSendEnable, int fieldId) {
    // Same rule as for the text, raising 0x2 instead.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evbero.callback.databind.StringObservableField viewModelTextdes = null;
    java.lang.String viewModelTextdesGet = null;
    com.evbero.callback.databind.BooleanObservableField viewModelSendEnable = null;
    boolean viewModelSendEnableGet = false;
    com.evbero.login.pkg.logout.LogoutViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x1|0x4|0x8, so the text is re-read when it changed, when the model changed, or
        // when everything was invalidated. For example, a textdes change alone gives 0x1, which
        // skips the 0xe block below.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.textdes
                    viewModelTextdes = viewModel.getTextdes();
                }
                // Registers slot 0 on the current field, or drops the registration when the field
                // is null, so later changes reach onFieldChange case 0.
                updateRegistration(0, viewModelTextdes);


                if (viewModelTextdes != null) {
                    // read viewModel.textdes.get()
                    viewModelTextdesGet = viewModelTextdes.get();
                }
        }
        // 0xe is 0x2|0x4|0x8, the matching set for the enabled state.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendEnable
                    viewModelSendEnable = viewModel.getSendEnable();
                }
                updateRegistration(1, viewModelSendEnable);


                // safeUnbox turns a null Boolean into false; with no model or no field, the
                // default false leaves the button disabled.
                if (viewModelSendEnable != null) {
                    // read viewModel.sendEnable.get()
                    viewModelSendEnableGet = ViewDataBinding.safeUnbox(viewModelSendEnable.get());
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {
        // api target 1

        this.tvSend.setEnabled(viewModelSendEnableGet);
    }
    // With no model, the text is set to null.
    if ((dirtyFlags & 0xdL) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSend, viewModelTextdesGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.textdes
      flag 1 (0x2L): viewModel.sendEnable
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
