/*
 * Holds typed references to the settings layout's views: a logout button, text views for the cache
 * size and the version, three clickable rows, and the included header binding. The static inflate
 * and bind methods pass the layout id activity_mine_setting to the ViewDataBinding helpers, and
 * the concrete subclass fills the fields from its mapped view array. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.R;

public abstract class ActivityMineSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton minePhoneBtnLoginOut;

  @NonNull
  public final AppCompatTextView mineSettingCachesize;

  @NonNull
  public final LinearLayout mineSettingCheckversion;

  @NonNull
  public final MinePublicHeadBinding mineSettingHead;

  @NonNull
  public final LinearLayout mineSettingLlCleancache;

  @NonNull
  public final LinearLayout mineSettingLlProblemFeedback;

  @NonNull
  public final AppCompatTextView mineSettingVersion;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; the view fields are set
   * once here and are final.
   */
  protected ActivityMineSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton minePhoneBtnLoginOut, AppCompatTextView mineSettingCachesize,
      LinearLayout mineSettingCheckversion, MinePublicHeadBinding mineSettingHead,
      LinearLayout mineSettingLlCleancache, LinearLayout mineSettingLlProblemFeedback,
      AppCompatTextView mineSettingVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minePhoneBtnLoginOut = minePhoneBtnLoginOut;
    this.mineSettingCachesize = mineSettingCachesize;
    this.mineSettingCheckversion = mineSettingCheckversion;
    this.mineSettingHead = mineSettingHead;
    this.mineSettingLlCleancache = mineSettingLlCleancache;
    this.mineSettingLlProblemFeedback = mineSettingLlProblemFeedback;
    this.mineSettingVersion = mineSettingVersion;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the new view is attached to root is up to the caller; root is still used for layout
    // parameters when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineSettingBinding>inflateInternal(inflater, R.layout.activity_mine_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters and comes back
    // unattached.
    return ViewDataBinding.<ActivityMineSettingBinding>inflateInternal(inflater, R.layout.activity_mine_setting, null, false, component);
  }

  public static ActivityMineSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the view must come from activity_mine_setting for
    // the cast to hold.
    return (ActivityMineSettingBinding)bind(component, view, R.layout.activity_mine_setting);
  }
}
