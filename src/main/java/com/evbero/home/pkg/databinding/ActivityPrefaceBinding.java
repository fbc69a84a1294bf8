/*
 * Holds the views of the activity_preface layout together with the PrefaceViewModel they show, and
 * offers static inflate and bind entry points. The subclass supplies setVm, which stores the model
 * in mVm and schedules a rebind. getVm returns whatever was last set, possibly null. Overloads
 * without a component argument forward with DataBindingUtil's default component.
 */
package com.evbero.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.video.exo.LoginExoVideoView;
import com.evbero.home.pkg.R;
import com.evbero.home.pkg.preface.PrefaceViewModel;

public abstract class ActivityPrefaceBinding extends ViewDataBinding {
  @NonNull
  public final TextView avaName;

  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final ImageView llClose;

  @NonNull
  public final LoginExoVideoView playerView;

  @NonNull
  public final ConstraintLayout top;

  @Bindable
  protected PrefaceViewModel mVm;

  /**
   * Receives the views the subclass pulled out of the layout, including playerView, a
   * LoginExoVideoView, and the top ConstraintLayout.
   */
  protected ActivityPrefaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avaName, ImageView headIcon, ImageView llClose, LoginExoVideoView playerView,
      ConstraintLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avaName = avaName;
    this.headIcon = headIcon;
    this.llClose = llClose;
    this.playerView = playerView;
    this.top = top;
  }

  /**
   * The concrete binding implements this. It also marks the binding dirty, so the avatar name and
   * image are re-read on the next pass.
   */
  public abstract void setVm(@Nullable PrefaceViewModel vm);

  @Nullable
  public PrefaceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPrefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityPrefaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_preface, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPrefaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return (ActivityPrefaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_preface, null, false, bindingComponent);
  }

  public static ActivityPrefaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrefaceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from activity_preface; the layout id tells the base class
    // which binding to create.
    return (ActivityPrefaceBinding)bind(bindingComponent, view, R.layout.activity_preface);
  }
}
