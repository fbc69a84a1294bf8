/*
 * Declares the typed binding for the activity_chatbgselect layout, exposing six views: a title
 * bar, a close icon, a title text and three RelativeLayout option rows. Each inflate and bind
 * overload without a component forwards to the deprecated one with DataBindingUtil's default
 * component, and that one calls the data binding library with R.layout.activity_chatbgselect. The
 * fields are final and are set once by the subclass constructor.
 */
package com.evbero.chat.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.chat.pkg.R;

public abstract class ActivityChatbgselectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RelativeLayout images;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView minePublicTvTitle;

  @NonNull
  public final RelativeLayout normalImage;

  @NonNull
  public final RelativeLayout takephoto;

  /**
   * The parameter order here fixes the order in which the implementation must pass its
   * bindings-array slots.
   */
  protected ActivityChatbgselectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, RelativeLayout images, ImageView ivClose,
      TextView minePublicTvTitle, RelativeLayout normalImage, RelativeLayout takephoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.images = images;
    this.ivClose = ivClose;
    this.minePublicTvTitle = minePublicTvTitle;
    this.normalImage = normalImage;
    this.takephoto = takephoto;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root is used only for
   * layout params.
   */
  @NonNull
  public static ActivityChatbgselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatbgselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding subclass to build.
    return ViewDataBinding.<ActivityChatbgselectBinding>inflateInternal(inflater, R.layout.activity_chatbgselect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatbgselectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent view, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatbgselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as root and false for attachToRoot, matching the parentless overload above it.
    return ViewDataBinding.<ActivityChatbgselectBinding>inflateInternal(inflater, R.layout.activity_chatbgselect, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_chatbgselect.
   */
  public static ActivityChatbgselectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatbgselectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the library picks the binding class from the layout id given
    // here.
    return (ActivityChatbgselectBinding)bind(component, view, R.layout.activity_chatbgselect);
  }
}
