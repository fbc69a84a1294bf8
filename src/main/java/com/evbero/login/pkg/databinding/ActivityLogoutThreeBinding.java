/*
 * Declares the typed binding for the activity_logout_three layout, exposing its five id views as
 * non-null final fields. It holds no variables; the constructor only stores the views it is given.
 * Every inflate and bind overload passes R.layout.activity_logout_three to ViewDataBinding, which
 * builds the concrete binding.
 */
package com.evbero.login.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.login.pkg.R;

/**
 * Abstract binding for the activity_logout_three layout. The Impl subclass supplies the view wiring.
 */
public abstract class ActivityLogoutThreeBinding extends ViewDataBinding {
  /**
   * Public and final, so callers reach the views directly without findViewById.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioGroup rgReason;

  /**
   * The view arguments are stored as given; the caller decides which slot fills each field.
   */
  protected ActivityLogoutThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, ConstraintLayout clTitle, EditText etReason, ImageView ivClose, RadioGroup rgReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.clTitle = clTitle;
    this.etReason = etReason;
    this.ivClose = ivClose;
    this.rgReason = rgReason;
  }

  @NonNull
  public static ActivityLogoutThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutThreeBinding>inflateInternal(inflater, R.layout.activity_logout_three, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the root with no parent and no attachment.
    return ViewDataBinding.<ActivityLogoutThreeBinding>inflateInternal(inflater, R.layout.activity_logout_three, null, false, component);
  }

  public static ActivityLogoutThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding that bind returns for this layout id.
    return (ActivityLogoutThreeBinding)bind(component, view, R.layout.activity_logout_three);
  }
}
