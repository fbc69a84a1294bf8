/*
 * Holds the button, edit text and hint text of fragment_input_new_phone together with two bindable
 * variables that the layout's expressions read: a ProxyClick handler and a ChangePhoneViewModel.
 * Callers inflate or bind through the static factories and then set both variables. The setters
 * are abstract, while the getters here return the stored fields. Each factory routes to
 * inflateInternal or bind with R.layout.fragment_input_new_phone, using the default component
 * unless one is passed to a deprecated overload.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import com.evbero.mine.pkg.changephone.ChangePhoneViewModel;
import com.evbero.mine.pkg.changephone.fragment.InputNewPhoneFragment.ProxyClick;
import android.widget.TextView;
import com.evbero.mine.pkg.R;

/**
 * Binding for fragment_input_new_phone: the hint with the current phone, the new phone input and the next button.
 */
public abstract class FragmentInputNewPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton mineBtnLoginOut;

  @NonNull
  public final AppCompatEditText minePhoneInput;

  @NonNull
  public final TextView tvHint;

  /**
   * Protected so the concrete subclass can store the handler; it stays null until setClick is
   * called.
   */
  @Bindable
  protected ProxyClick mClick;

  /**
   * Same pattern as mClick; getViewmodel returns null before the first setViewmodel.
   */
  @Bindable
  protected ChangePhoneViewModel mViewmodel;

  protected FragmentInputNewPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton mineBtnLoginOut,
      AppCompatEditText minePhoneInput,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineBtnLoginOut = mineBtnLoginOut;
    this.minePhoneInput = minePhoneInput;
    this.tvHint = tvHint;
  }

  /**
   * Abstract here; getClick below returns whatever value was last stored in mClick.
   */
  public abstract void setClick(@Nullable ProxyClick click);

  @Nullable
  public ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable ChangePhoneViewModel viewmodel);

  @Nullable
  public ChangePhoneViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentInputNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent has
    // been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInputNewPhoneBinding>inflateInternal(inflater, R.layout.fragment_input_new_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentInputNewPhoneBinding>inflateInternal(inflater, R.layout.fragment_input_new_phone, null, false, component);
  }

  public static FragmentInputNewPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputNewPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Used on a view already inflated from this layout, such as the one a fragment receives in
    // onViewCreated; the cast assumes the layout id matches.
    return (FragmentInputNewPhoneBinding)bind(component, view, R.layout.fragment_input_new_phone);
  }
}
