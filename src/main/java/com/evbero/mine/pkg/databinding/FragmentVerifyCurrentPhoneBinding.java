/*
 * Holds the fragment_verify_current_phone layout's six views plus a ChangePhoneViewModel and a
 * VerifyCurrentPhoneFragment.ProxyClick for a subclass that implements both setters. The view
 * model type is the same one the new-phone input binding uses. The inflate overloads all end in
 * inflateInternal with this layout id, and the bind overloads wrap an existing view tree of it.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.R;
import com.evbero.mine.pkg.changephone.ChangePhoneViewModel;
import com.evbero.mine.pkg.changephone.fragment.VerifyCurrentPhoneFragment;

public abstract class FragmentVerifyCurrentPhoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mineAccountLlSmscode;

  @NonNull
  public final LinearLayout mineAccountLlUserphone;

  @NonNull
  public final AppCompatTextView mineAccountTvUserphone;

  @NonNull
  public final AppCompatButton mineBtnLoginOut;

  @NonNull
  public final AppCompatEditText mineSmsInput;

  @NonNull
  public final TextView tvHint;

  /**
   * Set only through the abstract setViewmodel and read by getViewmodel; null until set.
   */
  @Bindable
  protected ChangePhoneViewModel mViewmodel;

  @Bindable
  protected VerifyCurrentPhoneFragment.ProxyClick mClick;

  /**
   * The subclass must pass the six views in exactly this order; _localFieldCount is the number of
   * observable field slots for the base class.
   */
  protected FragmentVerifyCurrentPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mineAccountLlSmscode, LinearLayout mineAccountLlUserphone,
      AppCompatTextView mineAccountTvUserphone, AppCompatButton mineBtnLoginOut,
      AppCompatEditText mineSmsInput, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineAccountLlSmscode = mineAccountLlSmscode;
    this.mineAccountLlUserphone = mineAccountLlUserphone;
    this.mineAccountTvUserphone = mineAccountTvUserphone;
    this.mineBtnLoginOut = mineBtnLoginOut;
    this.mineSmsInput = mineSmsInput;
    this.tvHint = tvHint;
  }

  /**
   * Abstract so the subclass can record its own dirty bits and request a rebind when the view
   * model changes.
   */
  public abstract void setViewmodel(@Nullable ChangePhoneViewModel Viewmodel);

  @Nullable
  public ChangePhoneViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable VerifyCurrentPhoneFragment.ProxyClick Click);

  @Nullable
  public VerifyCurrentPhoneFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentVerifyCurrentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyCurrentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyCurrentPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_current_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyCurrentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyCurrentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentVerifyCurrentPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_current_phone, null, false, component);
  }

  public static FragmentVerifyCurrentPhoneBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_verify_current_phone layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyCurrentPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this binding type; the component goes first to match the base
    // signature.
    return (FragmentVerifyCurrentPhoneBinding)bind(component, view, R.layout.fragment_verify_current_phone);
  }
}
