/*
 * Declares the binding for the memory box tips layout: it holds one bindable String and leaves
 * setData to the subclass, which writes the value into the view. The static inflate and bind
 * methods create or attach a binding for that layout. The forms without a component pass the
 * default DataBindingComponent on to the deprecated forms, which take it explicitly.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.R;

public abstract class MineDialogMemoryBoxTipsBinding extends ViewDataBinding {
  @Bindable
  protected String mData;

  protected MineDialogMemoryBoxTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value and schedules a rebind; getData returns whatever was last
   * stored, null until set.
   */
  public abstract void setData(@Nullable String Data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static MineDialogMemoryBoxTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDialogMemoryBoxTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<MineDialogMemoryBoxTipsBinding>inflateInternal(inflater, R.layout._mine_dialog_memory_box_tips, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MineDialogMemoryBoxTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDialogMemoryBoxTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the tips layout is inflated detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<MineDialogMemoryBoxTipsBinding>inflateInternal(inflater, R.layout._mine_dialog_memory_box_tips, null, false, bindingComponent);
  }

  @NonNull
  public static MineDialogMemoryBoxTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDialogMemoryBoxTipsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MineDialogMemoryBoxTipsBinding)bind(bindingComponent, view, R.layout._mine_dialog_memory_box_tips);
  }
}
