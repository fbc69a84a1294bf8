package com.evbero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.common.R;

/**
 * The pop buy suger binding.
 */
public abstract class CommonPopBuySugerBinding extends ViewDataBinding {
  /**
   * This binding declares no variables. Each field is a view handle, annotated non-null, that
   * callers fill and update directly.
   */
  @NonNull
  public final RecyclerView dialogHintRecyclerView;

  @NonNull
  public final RecyclerView dialogRecycler;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final AppCompatTextView heartNum;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final AppCompatTextView ivLineTv;

  @NonNull
  public final AppCompatTextView openVipTv;

  @NonNull
  public final AppCompatTextView payBtn;

  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RadioButton rbZfb;

  @NonNull
  public final TextView vipData;

  /**
   * The view arguments must match the order in which the binding implementation passes them, or
   * fields would hold the wrong views.
   */
  protected CommonPopBuySugerBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, RecyclerView dialogHintRecyclerView, RecyclerView dialogRecycler,
      AppCompatTextView dialogTitle, AppCompatTextView heartNum, ImageView ivLine,
      AppCompatTextView ivLineTv, AppCompatTextView openVipTv, AppCompatTextView payBtn,
      RadioButton rbWx, RadioButton rbZfb, TextView vipData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogHintRecyclerView = dialogHintRecyclerView;
    this.dialogRecycler = dialogRecycler;
    this.dialogTitle = dialogTitle;
    this.heartNum = heartNum;
    this.ivLine = ivLine;
    this.ivLineTv = ivLineTv;
    this.openVipTv = openVipTv;
    this.payBtn = payBtn;
    this.rbWx = rbWx;
    this.rbZfb = rbZfb;
    this.vipData = vipData;
  }

  /**
   * Inflate com . evbero . common . databinding . common pop buy suger binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return com . evbero . common . databinding . common pop buy suger binding
   */
  @NonNull
  public static CommonPopBuySugerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate com . evbero . common . databinding . common pop buy suger binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @param component the component
   * @return com . evbero . common . databinding . common pop buy suger binding
   */
  @NonNull
  @Deprecated
  public static CommonPopBuySugerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a parent, the root's layout params come from it, and attachToParent decides whether the
    // view is also added to it.
    return ViewDataBinding.<CommonPopBuySugerBinding>inflateInternal(inflater, R.layout._common_pop_buy_suger, parent, attachToParent, component);
  }

  /**
   * Inflate com . evbero . common . databinding . common pop buy suger binding.
   *
   * @param inflater the inflater
   * @return com . evbero . common . databinding . common pop buy suger binding
   */
  @NonNull
  public static CommonPopBuySugerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate com . evbero . common . databinding . common pop buy suger binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return com . evbero . common . databinding . common pop buy suger binding
   */
  @NonNull
  @Deprecated
  public static CommonPopBuySugerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<CommonPopBuySugerBinding>inflateInternal(inflater, R.layout._common_pop_buy_suger, null, false, component);
  }

  /**
   * Bind com . evbero . common . databinding . common pop buy suger binding.
   *
   * @param view the view
   * @return com . evbero . common . databinding . common pop buy suger binding
   */
  @NonNull
  public static CommonPopBuySugerBinding bind(@NonNull View view) {
    // Uses the default component registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind com . evbero . common . databinding . common pop buy suger binding.
   *
   * @param view the view
   * @param component the component
   * @return com . evbero . common . databinding . common pop buy suger binding
   */
  @NonNull
  @Deprecated
  public static CommonPopBuySugerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // this layout.
    return (CommonPopBuySugerBinding)bind(component, view, R.layout._common_pop_buy_suger);
  }
}
