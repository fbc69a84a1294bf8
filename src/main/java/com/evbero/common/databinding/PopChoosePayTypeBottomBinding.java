/*
 * Exposes the pay type popup's dismiss icon, pay button and two radio buttons as final fields, and
 * offers the static ways to create the binding. inflate builds the _pop_choose_pay_type_bottom
 * tree, and bind wraps a tree already inflated from it. The overloads without a component pass
 * DataBindingUtil's default one to their deprecated twins, which call ViewDataBinding with this
 * layout id. Since the layout has no variables, callers work with the views directly.
 */
package com.evbero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.R;

/**
 * Binding for _pop_choose_pay_type_bottom. It has no variables, only the views.
 */
public abstract class PopChoosePayTypeBottomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dialogIvDismiss;

  @NonNull
  public final AppCompatTextView payBtn;

  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RadioButton rbZfb;

  /**
   * The generated subclass calls this once with the views it found, and the fields never change
   * afterwards.
   */
  protected PopChoosePayTypeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView dialogIvDismiss, AppCompatTextView payBtn, RadioButton rbWx, RadioButton rbZfb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogIvDismiss = dialogIvDismiss;
    this.payBtn = payBtn;
    this.rbWx = rbWx;
    this.rbZfb = rbZfb;
  }

  @NonNull
  public static PopChoosePayTypeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopChoosePayTypeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<PopChoosePayTypeBottomBinding>inflateInternal(inflater, R.layout._pop_choose_pay_type_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static PopChoosePayTypeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopChoosePayTypeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root view's layout_ attributes are not applied against
    // one.
    return ViewDataBinding.<PopChoosePayTypeBottomBinding>inflateInternal(inflater, R.layout._pop_choose_pay_type_bottom, null, false, component);
  }

  public static PopChoosePayTypeBottomBinding bind(@NonNull View view) {
    // Meant for the root view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopChoosePayTypeBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views of _pop_choose_pay_type_bottom; a view with another tag makes the mapper throw
    // first.
    return (PopChoosePayTypeBottomBinding)bind(component, view, R.layout._pop_choose_pay_type_bottom);
  }
}
