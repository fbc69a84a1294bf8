/*
 * Declares the typed binding for the notification message fragment layout, exposing its root
 * LinearLayout, the tab bar and the ViewPager2, with no bindable variables. Instances come from
 * the static inflate or bind factories, which resolve R.layout.fragment_notification_message
 * through ViewDataBinding and use the default component when none is given.
 */
package com.evbero.message.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evbero.message.pkg.R;

/**dataBinding*/
public abstract class FragmentNotificationMessageBinding extends ViewDataBinding {

  /**ll*/
  @NonNull
  public final LinearLayout ll;

  /**tab导航布局*/
  @NonNull
  public final TabLayout tabCustomLayout;

  /**viewPager2*/
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only stores the views handed in by the implementing class; nothing here observes data.
   */
  protected FragmentNotificationMessageBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull LinearLayout ll,
      @NonNull TabLayout tabCustomLayout, @NonNull ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tabCustomLayout = tabCustomLayout;
    this.viewPager2 = viewPager2;
  }

  /**
   * attachToRoot true adds the inflated root to root; false only uses root for layout parameters.
   */
  @NonNull
  public static FragmentNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this layout id.
    return ViewDataBinding.<FragmentNotificationMessageBinding>inflateInternal(inflater, R.layout.fragment_notification_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationMessageBinding>inflateInternal(inflater, R.layout.fragment_notification_message, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  @NonNull
  public static FragmentNotificationMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the base bind returns a general ViewDataBinding chosen by the layout id.
    return (FragmentNotificationMessageBinding)bind(component, view, R.layout.fragment_notification_message);
  }
}
