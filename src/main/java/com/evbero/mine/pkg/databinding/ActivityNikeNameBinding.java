/*
 * Declares the typed handle for the nickname screen layout: four public view references (an edit
 * field, a close image and two text views) and no bindable variables. Its static inflate and bind
 * overloads resolve to ViewDataBinding's inflateInternal or bind with R.layout.activity_nike_name.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.R;

public abstract class ActivityNikeNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText mineEtNickname;

  @NonNull
  public final ImageView mineIvClose;

  @NonNull
  public final TextView mineTvSave;

  @NonNull
  public final TextView mineTvTitle;

  /**
   * Views arrive already cast by the subclass, which passes zero for _localFieldCount since
   * nothing is observed.
   */
  protected ActivityNikeNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mineEtNickname, ImageView mineIvClose, TextView mineTvSave, TextView mineTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineEtNickname = mineEtNickname;
    this.mineIvClose = mineIvClose;
    this.mineTvSave = mineTvSave;
    this.mineTvTitle = mineTvTitle;
  }

  @NonNull
  public static ActivityNikeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNikeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNikeNameBinding>inflateInternal(inflater, R.layout.activity_nike_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNikeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNikeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityNikeNameBinding>inflateInternal(inflater, R.layout.activity_nike_name, null, false, component);
  }

  @NonNull
  public static ActivityNikeNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNikeNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view inflated from activity_nike_name, looked up by that layout id, and casts the
    // result to this type.
    return (ActivityNikeNameBinding)bind(component, view, R.layout.activity_nike_name);
  }
}
