/*
 * Holds the head icon, content and time views of the item_histroysearch layout. It also carries
 * three bindable strings, content, avatart icon and avatart name, and a subclass decides which of
 * them reach the views. Instances come from inflating the layout or binding an existing view. All
 * overloads end in ViewDataBinding.inflateInternal or bind with R.layout.item_histroysearch, with
 * DataBindingUtil's default component when none is given.
 */
package com.evbero.chat.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.chat.pkg.R;

public abstract class ItemHistroysearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadicon;

  /**
   * tvContent and tvTime are exposed but not bound, so callers set their text themselves.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Kept for getContent. The subclass's binding pass never reads it, so setting it does not change
   * the screen.
   */
  @Bindable
  protected String mContent;

  /**
   * The subclass passes this value to ImageViewBindAdapter.circleImageUrl for ivHeadicon.
   */
  @Bindable
  protected String mAvatartIcon;

  /**
   * Shown in a private name text view of the subclass, not in tvContent or tvTime.
   */
  @Bindable
  protected String mAvatartName;

  protected ItemHistroysearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadicon, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadicon = ivHeadicon;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  /**
   * Each of the three setters is implemented by the subclass. Only the icon and name setters mark
   * the binding dirty and schedule a rebind.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setAvatartIcon(@Nullable String avatartIcon);

  @Nullable
  public String getAvatartIcon() {
    return mAvatartIcon;
  }

  public abstract void setAvatartName(@Nullable String avatartName);

  @Nullable
  public String getAvatartName() {
    return mAvatartName;
  }

  @NonNull
  public static ItemHistroysearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistroysearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent. With attachToRoot false, the parent only supplies layout
    // parameters.
    return ViewDataBinding.<ItemHistroysearchBinding>inflateInternal(inflater, R.layout.item_histroysearch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistroysearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistroysearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation; the caller adds getRoot() to a parent later.
    return ViewDataBinding.<ItemHistroysearchBinding>inflateInternal(inflater, R.layout.item_histroysearch, null, false, component);
  }

  public static ItemHistroysearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistroysearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_histroysearch layout.
    return (ItemHistroysearchBinding)bind(component, view, R.layout.item_histroysearch);
  }
}
