/*
 * Declares the binding type for the picture list page. It exposes one RecyclerView found by id and
 * provides inflate and bind factories. All of them resolve R.layout.fragment_background_card
 * through ViewDataBinding.inflateInternal or bind and cast the result to this type, with the
 * shorter overloads adding DataBindingUtil.getDefaultComponent().
 */
package com.evbero.chat.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.chat.pkg.R;

/**
 * Binding for R.layout.fragment_background_card: the list of a character's pictures.
 */
public abstract class FragmentBackgroundCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView boxCardRecycler;

  /**
   * The subclass reports through _localFieldCount how many observable fields it will register.
   */
  protected FragmentBackgroundCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView boxCardRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxCardRecycler = boxCardRecycler;
  }

  @NonNull
  public static FragmentBackgroundCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A false attachToRoot means the parent only lends layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<FragmentBackgroundCardBinding>inflateInternal(inflater, R.layout.fragment_background_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBackgroundCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view gets no parent layout parameters and stays detached.
    return ViewDataBinding.<FragmentBackgroundCardBinding>inflateInternal(inflater, R.layout.fragment_background_card, null, false, component);
  }

  public static FragmentBackgroundCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackgroundCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for fragment_background_card.
    return (FragmentBackgroundCardBinding)bind(component, view, R.layout.fragment_background_card);
  }
}
