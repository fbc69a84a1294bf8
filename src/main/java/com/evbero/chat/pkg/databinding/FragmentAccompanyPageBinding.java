/*
 * Declares the binding type for the recordings page. It exposes the RecyclerView found by id and
 * offers inflate and bind factories. Each ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_accompany_page and casts the result to this type. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.fragment_accompany_page: the list of one character's recordings.
 */
public abstract class FragmentAccompanyPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcAccompanypage;

  /**
   * _localFieldCount is the number of observable fields the subclass registers.
   */
  protected FragmentAccompanyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcAccompanypage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcAccompanypage = rcAccompanypage;
  }

  @NonNull
  public static FragmentAccompanyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccompanyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout parameters; the view is returned
    // unattached.
    return ViewDataBinding.<FragmentAccompanyPageBinding>inflateInternal(inflater, R.layout.fragment_accompany_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccompanyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccompanyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply and nothing is attached.
    return ViewDataBinding.<FragmentAccompanyPageBinding>inflateInternal(inflater, R.layout.fragment_accompany_page, null, false, component);
  }

  public static FragmentAccompanyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccompanyPageBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_accompany_page; the cast relies on that layout.
    return (FragmentAccompanyPageBinding)bind(component, view, R.layout.fragment_accompany_page);
  }
}
