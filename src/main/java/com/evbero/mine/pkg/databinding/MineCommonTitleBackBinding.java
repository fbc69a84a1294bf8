/*
 * Exposes the three views of the mine_common_title_back layout and a bindable title string. Static
 * factories build the binding either by inflating that layout or by wrapping a view already
 * inflated from it. Subclasses supply setTitleString, and getTitleString returns whatever was last
 * stored.
 */
package com.evbero.mine.pkg.databinding;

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

import com.evbero.mine.pkg.R;

public abstract class MineCommonTitleBackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written by the subclass's setter and read back by getTitleString. It stays null until a title
   * is set.
   */
  @Bindable
  protected String mTitleString;

  protected MineCommonTitleBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitleLayout, AppCompatImageView ivBack, AppCompatTextView tvTitle) {
    // _localFieldCount tells the superclass how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleLayout = clTitleLayout;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitleString(@Nullable String titleString);

  @Nullable
  public String getTitleString() {
    return mTitleString;
  }

  @NonNull
  public static MineCommonTitleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineCommonTitleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineCommonTitleBackBinding>inflateInternal(inflater, R.layout.mine_common_title_back, root, attachToRoot, component);
  }

  @NonNull
  public static MineCommonTitleBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineCommonTitleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineCommonTitleBackBinding>inflateInternal(inflater, R.layout.mine_common_title_back, null, false, component);
  }

  public static MineCommonTitleBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineCommonTitleBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view against this layout id and casts the result to this
    // type.
    return (MineCommonTitleBackBinding)bind(component, view, R.layout.mine_common_title_back);
  }
}
