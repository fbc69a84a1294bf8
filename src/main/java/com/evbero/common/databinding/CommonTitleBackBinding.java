/*
 * Holds the title bar's three views and its one bindable value, the title string, together with
 * the static ways to get an instance. The inflate overloads build the _common_title_back tree and
 * bind wraps an existing one. Both go through ViewDataBinding and yield the generated subclass.
 * setTitleString is abstract, so the subclass decides how a new title marks the binding dirty;
 * getTitleString here just returns the stored field.
 */
package com.evbero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.R;

/**
 * Binding for _common_title_back, the title bar other layouts include. Its one variable is
 * the title text.
 */
public abstract class CommonTitleBackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected String mTitleString;

  /**
   * The subclass supplies clTitleLayout from slot 0, which is the root itself, so clTitleLayout
   * and getRoot() are the same view.
   */
  protected CommonTitleBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitleLayout, AppCompatImageView ivBack, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleLayout = clTitleLayout;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  /**
   * Writing mTitleString directly instead of calling this skips the dirty bit and the rebind, so
   * the view keeps the old text.
   */
  public abstract void setTitleString(@Nullable String titleString);

  @Nullable
  public String getTitleString() {
    // Returns the last value set, which may be ahead of the view until the pending rebind runs.
    return mTitleString;
  }

  @NonNull
  public static CommonTitleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonTitleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout id is what makes ViewDataBinding pick the title bar's generated
    // subclass.
    return ViewDataBinding.<CommonTitleBackBinding>inflateInternal(inflater, R.layout._common_title_back, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTitleBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonTitleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attach.
    return ViewDataBinding.<CommonTitleBackBinding>inflateInternal(inflater, R.layout._common_title_back, null, false, component);
  }

  public static CommonTitleBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTitleBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views of _common_title_back; a view with another tag makes the mapper throw
    // first.
    return (CommonTitleBackBinding)bind(component, view, R.layout._common_title_back);
  }
}
