/*
 * Binds the views of the activity_discoverinfo layout to Java fields and carries one data-binding
 * variable, viewmode, of type DiscoverInfoViewMode. The inflate and bind factories each end in one
 * of two ViewDataBinding calls, inflateInternal or bind, and each is given
 * R.layout.activity_discoverinfo. The object they return is a concrete subclass that supplies
 * setViewmode. The constructor only stores the fifteen view references and passes the root view
 * and local-field count up to ViewDataBinding.
 */
package com.evbero.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.R;
import com.evbero.home.pkg.discover.DiscoverInfoViewMode;
import com.youth.banner.Banner;

public abstract class ActivityDiscoverinfoBinding extends ViewDataBinding {
  @NonNull
  public final Banner discoverBanner;

  @NonNull
  public final TextView discoverBannerIndector;

  @NonNull
  public final ConstraintLayout discoverClBanner;

  @NonNull
  public final ConstraintLayout discoverClContent;

  @NonNull
  public final ImageView discoverIvBack;

  @NonNull
  public final ImageView discoverIvHead;

  @NonNull
  public final ImageView discoverIvPlayicon;

  @NonNull
  public final ImageView discoverIvVideoimage;

  @NonNull
  public final RelativeLayout discoverRlVideo;

  @NonNull
  public final NestedScrollView discoverScContent;

  @NonNull
  public final TextView discoverTvInfotitle;

  @NonNull
  public final TextView discoverTvStar;

  @NonNull
  public final TextView discoverTvTitle;

  @NonNull
  public final TextView discoverVideoDuration;

  @NonNull
  public final ConstraintLayout topview;

  @Bindable
  protected DiscoverInfoViewMode mViewmode;

  protected ActivityDiscoverinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner discoverBanner, TextView discoverBannerIndector, ConstraintLayout discoverClBanner,
      ConstraintLayout discoverClContent, ImageView discoverIvBack, ImageView discoverIvHead,
      ImageView discoverIvPlayicon, ImageView discoverIvVideoimage,
      RelativeLayout discoverRlVideo, NestedScrollView discoverScContent,
      TextView discoverTvInfotitle, TextView discoverTvStar, TextView discoverTvTitle,
      TextView discoverVideoDuration, ConstraintLayout topview) {
    // Java requires the superclass constructor to run before the field assignments;
    // ViewDataBinding receives the root view and the local field count here.
    super(_bindingComponent, _root, _localFieldCount);
    this.discoverBanner = discoverBanner;
    this.discoverBannerIndector = discoverBannerIndector;
    this.discoverClBanner = discoverClBanner;
    this.discoverClContent = discoverClContent;
    this.discoverIvBack = discoverIvBack;
    this.discoverIvHead = discoverIvHead;
    this.discoverIvPlayicon = discoverIvPlayicon;
    this.discoverIvVideoimage = discoverIvVideoimage;
    this.discoverRlVideo = discoverRlVideo;
    this.discoverScContent = discoverScContent;
    this.discoverTvInfotitle = discoverTvInfotitle;
    this.discoverTvStar = discoverTvStar;
    this.discoverTvTitle = discoverTvTitle;
    this.discoverVideoDuration = discoverVideoDuration;
    this.topview = topview;
  }

  public abstract void setViewmode(@Nullable DiscoverInfoViewMode viewmode);

  @Nullable
  public DiscoverInfoViewMode getViewmode() {
    // Returns the current content of mViewmode, so before anything assigns that field the result
    // is null.
    return mViewmode;
  }

  @NonNull
  public static ActivityDiscoverinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil.getDefaultComponent() makes this overload the same as the
    // four-argument one with the default component. With attachToRoot true and a non-null root,
    // LayoutInflater adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDiscoverinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscoverinfoBinding>inflateInternal(inflater, R.layout.activity_discoverinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscoverinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null root and attachToRoot
    // false. The new view is therefore left detached, and no layout params from a parent are
    // applied to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDiscoverinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscoverinfoBinding>inflateInternal(inflater, R.layout.activity_discoverinfo, null, false, component);
  }

  public static ActivityDiscoverinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDiscoverinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a layout inflated from activity_discoverinfo, because
    // that is the layout id handed to bind before its result is cast to this class.
    return (ActivityDiscoverinfoBinding)bind(component, view, R.layout.activity_discoverinfo);
  }
}
