/*
 * Declares the call screen binding type. It exposes the two image buttons found by id, holds the
 * bindable VocieCallViewModel under the name viewmode, and provides inflate and bind factories.
 * All of these resolve R.layout.activity_voicecall through ViewDataBinding.inflateInternal or bind
 * and cast the result to this type.
 */
package com.evbero.chat.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.chat.pkg.R;
import com.evbero.pkg.voicecall.VocieCallViewModel;

/**
 * Binding for R.layout.activity_voicecall: the caller's name, the call's status or timer, the hang-up and
 * speaker buttons.
 */
public abstract class ActivityVoicecallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView button1;

  @NonNull
  public final ImageView button2;

  /**
   * Written only by the subclass's setViewmode and read back through getViewmode.
   */
  @Bindable
  protected VocieCallViewModel mViewmode;

  /**
   * The subclass passes the number of observable fields it watches as _localFieldCount.
   */
  protected ActivityVoicecallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView button1, ImageView button2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
  }

  /**
   * The implementing class stores the model and schedules the refresh of the views.
   */
  public abstract void setViewmode(@Nullable VocieCallViewModel viewmode);

  @Nullable
  public VocieCallViewModel getViewmode() {
    return mViewmode;
  }

  @NonNull
  public static ActivityVoicecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoicecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters, and the returned root is
    // left unattached.
    return ViewDataBinding.<ActivityVoicecallBinding>inflateInternal(inflater, R.layout.activity_voicecall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoicecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoicecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivityVoicecallBinding>inflateInternal(inflater, R.layout.activity_voicecall, null, false, component);
  }

  public static ActivityVoicecallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoicecallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_voicecall.
    return (ActivityVoicecallBinding)bind(component, view, R.layout.activity_voicecall);
  }
}
