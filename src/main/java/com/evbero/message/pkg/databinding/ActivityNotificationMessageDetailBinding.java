/*
 * Declares the typed binding for the notification detail layout, exposing the included title bar
 * binding, the item icon and the item title, plus one bindable NotificationMessageDetailViewModel.
 * setViewmodel is abstract so the implementing class can mark it dirty and rebind, while
 * getViewmodel only returns the stored field. Static inflate and bind factories resolve
 * R.layout.activity_notification_message_detail through ViewDataBinding, using the default
 * component when none is passed.
 */
package com.evbero.message.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.databinding.CommonTitleBackBinding;
import com.evbero.message.pkg.R;
import com.evbero.message.pkg.notificationdetial.NotificationMessageDetailViewModel;

/**dataBinding*/
public abstract class ActivityNotificationMessageDetailBinding extends ViewDataBinding {

  /**binding 头*/
  @NonNull
  public final CommonTitleBackBinding commonTitle;

  /**iv*/
  @NonNull
  public final AppCompatImageView itemIcon;

  /**tv title*/
  @NonNull
  public final AppCompatTextView itemTitle;

  /**
   * Null until setViewmodel is called; the layout reads the notification content through it.
   */
  @Bindable
  protected NotificationMessageDetailViewModel mViewmodel;

  /**
   * commonTitle is a binding for an included layout rather than a view, so the subclass forwards
   * lifecycle, invalidation and execution to it.
   */
  protected ActivityNotificationMessageDetailBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull CommonTitleBackBinding commonTitle,
      @NonNull AppCompatImageView itemIcon, @NonNull AppCompatTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
  }

  /**
   * Implementations set the view model bit and request a rebind after storing the value.
   */
  public abstract void setViewmodel(@Nullable NotificationMessageDetailViewModel viewmodel);

  @Nullable
  public NotificationMessageDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates the detail layout with the default component; attachToRoot decides whether the result
   * is added to root.
   */
  @NonNull
  public static ActivityNotificationMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the root-less sibling, which passes null and false.
    return ViewDataBinding.<ActivityNotificationMessageDetailBinding>inflateInternal(inflater, R.layout.activity_notification_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationMessageDetailBinding>inflateInternal(inflater, R.layout.activity_notification_message_detail, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating.
   */
  @NonNull
  public static ActivityNotificationMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationMessageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the base bind returns a general ViewDataBinding chosen by the layout id.
    return (ActivityNotificationMessageDetailBinding)bind(component, view, R.layout.activity_notification_message_detail);
  }
}
