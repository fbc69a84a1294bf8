/*
 * Gives typed access to the views of the activity_phonechange_verificationcode layout: a
 * PinEntryEditText input, a TextView and the binding of an included header. As in the other layout
 * bindings, the inflate overloads and bind overloads all pass this layout's id to
 * ViewDataBinding's inflateInternal or bind. ActivityPhonechangeVerificationcodeBindingImpl looks
 * up the three views and passes them through the protected constructor.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.R;
import com.evbero.mine.pkg.widget.PinEntryEditText;

public abstract class ActivityPhonechangeVerificationcodeBinding extends ViewDataBinding {
  /**
   * The view type is the package's own PinEntryEditText widget, not a stock EditText, so callers
   * reach that widget's methods directly.
   */
  @NonNull
  public final PinEntryEditText mineVerificationcodeEtCode;

  /**
   * A binding, not a view: the header's pending work runs from this binding's rebind pass.
   */
  @NonNull
  public final MinePublicHeadBinding mineVerificationcodeHead;

  @NonNull
  public final TextView mineVerificationcodeTvCode;

  /**
   * The parameters follow the field order above; the subclass passes them as array slots 2, 1 and
   * 3.
   */
  protected ActivityPhonechangeVerificationcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PinEntryEditText mineVerificationcodeEtCode,
      MinePublicHeadBinding mineVerificationcodeHead, TextView mineVerificationcodeTvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineVerificationcodeEtCode = mineVerificationcodeEtCode;
    this.mineVerificationcodeHead = mineVerificationcodeHead;
    this.mineVerificationcodeTvCode = mineVerificationcodeTvCode;
  }

  @NonNull
  public static ActivityPhonechangeVerificationcodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhonechangeVerificationcodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhonechangeVerificationcodeBinding>inflateInternal(inflater, R.layout.activity_phonechange_verificationcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhonechangeVerificationcodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a view with no parent; use the overload that takes a root to attach during
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhonechangeVerificationcodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false attach flag keep the view unattached, and LayoutInflater then
    // ignores the root element's layout params.
    return ViewDataBinding.<ActivityPhonechangeVerificationcodeBinding>inflateInternal(inflater, R.layout.activity_phonechange_verificationcode, null, false, component);
  }

  public static ActivityPhonechangeVerificationcodeBinding bind(@NonNull View view) {
    // Passes the default component on to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhonechangeVerificationcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree already inflated from activity_phonechange_verificationcode instead of
    // inflating anew.
    return (ActivityPhonechangeVerificationcodeBinding)bind(component, view, R.layout.activity_phonechange_verificationcode);
  }
}
