/*
 * Gives typed access to the views of the activity_phonechange layout: a send button, two text
 * views and the binding of an included header. The static factories either inflate that layout or
 * attach to a view already inflated from it. Every overload ends in ViewDataBinding's
 * inflateInternal or bind, with the same layout id. ActivityPhonechangeBindingImpl locates the
 * views and hands them to the protected constructor, which stores them in the final fields.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.R;

public abstract class ActivityPhonechangeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton minePhoneBtnSendMsg;

  /**
   * This field holds the included header's own binding rather than a plain view, so the header's
   * pending work is run from this binding's rebind pass.
   */
  @NonNull
  public final MinePublicHeadBinding minePhoneHead;

  @NonNull
  public final AppCompatTextView minePhoneTvPhone;

  @NonNull
  public final AppCompatTextView minePhoneTvTag;

  /**
   * The views arrive already located and cast. The local field count tells the base class how many
   * observable objects this binding watches.
   */
  protected ActivityPhonechangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton minePhoneBtnSendMsg, MinePublicHeadBinding minePhoneHead,
      AppCompatTextView minePhoneTvPhone, AppCompatTextView minePhoneTvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minePhoneBtnSendMsg = minePhoneBtnSendMsg;
    this.minePhoneHead = minePhoneHead;
    this.minePhoneTvPhone = minePhoneTvPhone;
    this.minePhoneTvTag = minePhoneTvTag;
  }

  @NonNull
  public static ActivityPhonechangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhonechangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhonechangeBinding>inflateInternal(inflater, R.layout.activity_phonechange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhonechangeBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload taking a root and attach flag lets the caller place the view in a parent; this
    // one always yields a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhonechangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return the inflated view unattached. With no parent,
    // LayoutInflater does not apply the root element's layout params.
    return ViewDataBinding.<ActivityPhonechangeBinding>inflateInternal(inflater, R.layout.activity_phonechange, null, false, component);
  }

  public static ActivityPhonechangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhonechangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree that already exists instead of inflating a new one; the layout id
    // says which layout that tree must come from.
    return (ActivityPhonechangeBinding)bind(component, view, R.layout.activity_phonechange);
  }
}
