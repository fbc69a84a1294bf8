/*
 * Declares the views and bindable variables of the fragment_accompany_ui layout, plus the static
 * factories that inflate or bind it; a concrete subclass supplies the setters and the binding
 * logic. The constructor fills the view fields once from what the subclass passes in. The five
 * variables live in protected fields that the subclass setters write and the getters here read
 * back. The inflate overloads without a component delegate to the ones with a component, using
 * DataBindingUtil's default component, and bind does the same for an existing view.
 */
package com.evbero.live.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.live.pkg.R;
import com.evbero.live.pkg.accompany.AccompanySpinerViewMode;
import com.evbero.live.pkg.accompany.entity.BeHaviorGroupContentInfo;
import com.evbero.live.pkg.accompany.ui.AccompanyUiFragment;

public abstract class FragmentAccompanyUiBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView liveTvBottom;

  @NonNull
  public final TextView liveTvCenter;

  @NonNull
  public final TextView liveTvTop;

  @NonNull
  public final LinearLayoutCompat llExit;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llTime;

  @NonNull
  public final TextView tvBtn120;

  @NonNull
  public final TextView tvBtn30;

  @NonNull
  public final TextView tvBtn60;

  @NonNull
  public final TextView tvDialogBox;

  @NonNull
  public final TextView tvTime;

  /**
   * Each variable below is null until its setter runs, and its getter returns the last value
   * stored.
   */
  @Bindable
  protected String mTime;

  @Bindable
  protected AccompanyUiFragment.ProxyClick mClick;

  @Bindable
  protected BeHaviorGroupContentInfo mEventContent;

  @Bindable
  protected Boolean mShowBtn;

  @Bindable
  protected AccompanySpinerViewMode mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The view arguments must arrive in the order the subclass casts them.
   */
  protected FragmentAccompanyUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancle, TextView btnNext, androidx.constraintlayout.widget.Guideline guideline1,
      ImageView ivBack, ImageView ivSound, ImageView ivVoice, TextView liveTvBottom,
      TextView liveTvCenter, TextView liveTvTop, LinearLayoutCompat llExit,
      androidx.appcompat.widget.LinearLayoutCompat llTime, TextView tvBtn120, TextView tvBtn30,
      TextView tvBtn60, TextView tvDialogBox, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancle = btnCancle;
    this.btnNext = btnNext;
    this.guideline1 = guideline1;
    this.ivBack = ivBack;
    this.ivSound = ivSound;
    this.ivVoice = ivVoice;
    this.liveTvBottom = liveTvBottom;
    this.liveTvCenter = liveTvCenter;
    this.liveTvTop = liveTvTop;
    this.llExit = llExit;
    this.llTime = llTime;
    this.tvBtn120 = tvBtn120;
    this.tvBtn30 = tvBtn30;
    this.tvBtn60 = tvBtn60;
    this.tvDialogBox = tvDialogBox;
    this.tvTime = tvTime;
  }

  /**
   * Subclasses implement each setter. The getters below never trigger binding and only return the
   * stored field.
   */
  public abstract void setTime(@Nullable String Time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setClick(@Nullable AccompanyUiFragment.ProxyClick Click);

  @Nullable
  public AccompanyUiFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setEventContent(@Nullable BeHaviorGroupContentInfo EventContent);

  @Nullable
  public BeHaviorGroupContentInfo getEventContent() {
    return mEventContent;
  }

  public abstract void setShowBtn(@Nullable Boolean ShowBtn);

  @Nullable
  public Boolean getShowBtn() {
    return mShowBtn;
  }

  public abstract void setVm(@Nullable AccompanySpinerViewMode Vm);

  @Nullable
  public AccompanySpinerViewMode getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAccompanyUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccompanyUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccompanyUiBinding>inflateInternal(inflater, R.layout.fragment_accompany_ui, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccompanyUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccompanyUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccompanyUiBinding>inflateInternal(inflater, R.layout.fragment_accompany_ui, null, false, component);
  }

  /**
   * For a view already inflated from fragment_accompany_ui, returns its binding using the default
   * component.
   */
  public static FragmentAccompanyUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccompanyUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to a binding of this type.
    return (FragmentAccompanyUiBinding)bind(component, view, R.layout.fragment_accompany_ui);
  }
}
