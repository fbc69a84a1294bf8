/*
 * Declares the typed binding for the activity_background layout: four public view references plus
 * static factories that inflate or bind that layout. The forms without a component pass
 * DataBindingUtil's default component on to their deprecated overloads. The library returns the
 * generated implementation, which fills the view fields through the protected constructor.
 */
package com.evbero.chat.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.chat.pkg.R;

public abstract class ActivityBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgIvClose;

  @NonNull
  public final TextView bgTvConfirm;

  @NonNull
  public final RecyclerView boxCardRecycler;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views that the generated subclass picked out of the inflated tree; the fields are
   * final, so they are fixed for the life of the binding.
   */
  protected ActivityBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgIvClose, TextView bgTvConfirm, RecyclerView boxCardRecycler, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIvClose = bgIvClose;
    this.bgTvConfirm = bgTvConfirm;
    this.boxCardRecycler = boxCardRecycler;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot has the usual LayoutInflater meaning: when true the new view is added to root,
   * and root still supplies layout params when false.
   */
  @NonNull
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data binding library so the returned object is this layout's
    // binding subclass.
    return ViewDataBinding.<ActivityBackgroundBinding>inflateInternal(inflater, R.layout.activity_background, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBackgroundBinding>inflateInternal(inflater, R.layout.activity_background, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated from activity_background; a view from another
   * layout does not produce this binding.
   */
  public static ActivityBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class by the layout id; the cast relies on that id matching
    // this type.
    return (ActivityBackgroundBinding)bind(component, view, R.layout.activity_background);
  }
}
