/*
 * Gives typed access to the vip hint title layout, which exposes no views or variables, so a
 * binding instance mainly serves as a handle on the root. The inflate overloads without a
 * component, and the one-argument bind, pass DataBindingUtil's default component to their
 * deprecated twins. Those twins give the _common_vip_hint_title id to ViewDataBinding, which
 * builds the generated subclass.
 */
package com.evbero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.R;

/**
 * Binding for _common_vip_hint_title. It has no variables and no views with ids.
 */
public abstract class CommonVipHintTitleBinding extends ViewDataBinding {
  /**
   * Takes no views, since none in this layout have ids.
   */
  protected CommonVipHintTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonVipHintTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonVipHintTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree joins root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<CommonVipHintTitleBinding>inflateInternal(inflater, R.layout._common_vip_hint_title, root, attachToRoot, component);
  }

  @NonNull
  public static CommonVipHintTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonVipHintTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent at all, so the root's layout_ attributes are not resolved.
    return ViewDataBinding.<CommonVipHintTitleBinding>inflateInternal(inflater, R.layout._common_vip_hint_title, null, false, component);
  }

  public static CommonVipHintTitleBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonVipHintTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views of _common_vip_hint_title; a view with another tag makes the mapper throw
    // first.
    return (CommonVipHintTitleBinding)bind(component, view, R.layout._common_vip_hint_title);
  }
}
