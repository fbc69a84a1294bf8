/*
 * Exposes the views of the fragment_select_sence layout and three bindable inputs: two Boolean
 * flags and a SelectSenceFragment.ProxyClick handler. FragmentSelectSenceBindingImpl supplies the
 * setters. It turns the flags into label text and group visibility and routes taps on the layout's
 * buttons to the handler. Callers get an instance through inflate or bind, then set the flags and
 * the handler; the views update on the next binding pass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.live.pkg.R;
import com.evbero.live.pkg.accompany.ui.SelectSenceFragment;
import com.lihang.ShadowLayout;

public abstract class FragmentSelectSenceBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout bottomBtn;

  @NonNull
  public final ConstraintLayout clSence;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final RecyclerView rvSenceList;

  @NonNull
  public final TextView tvBtn120;

  @NonNull
  public final TextView tvBtn30;

  @NonNull
  public final TextView tvBtn60;

  @NonNull
  public final TextView tvSenceBox;

  @NonNull
  public final TextView tvSenceTag;

  @NonNull
  public final TextView tvTimeBox;

  /**
   * The flags are boxed Booleans, so null is a valid state. When binding views, the Impl unboxes
   * null as false.
   */
  @Bindable
  protected Boolean mSenceSelect;

  /**
   * The Impl reads this handler only when a tap arrives, so it may be set before or after the
   * views appear. While it is null, taps do nothing.
   */
  @Bindable
  protected SelectSenceFragment.ProxyClick mClick;

  @Bindable
  protected Boolean mSenceLock;

  /**
   * Only the views passed here are public. Views the Impl keeps privately, such as the bottom
   * label and the two groups, are not reachable through this type.
   */
  protected FragmentSelectSenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout bottomBtn, ConstraintLayout clSence, ImageView ivBack,
      LinearLayoutCompat llTime, RecyclerView rvSenceList, TextView tvBtn120, TextView tvBtn30,
      TextView tvBtn60, TextView tvSenceBox, TextView tvSenceTag, TextView tvTimeBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.clSence = clSence;
    this.ivBack = ivBack;
    this.llTime = llTime;
    this.rvSenceList = rvSenceList;
    this.tvBtn120 = tvBtn120;
    this.tvBtn30 = tvBtn30;
    this.tvBtn60 = tvBtn60;
    this.tvSenceBox = tvSenceBox;
    this.tvSenceTag = tvSenceTag;
    this.tvTimeBox = tvTimeBox;
  }

  public abstract void setSenceSelect(@Nullable Boolean senceSelect);

  @Nullable
  public Boolean getSenceSelect() {
    return mSenceSelect;
  }

  public abstract void setClick(@Nullable SelectSenceFragment.ProxyClick click);

  @Nullable
  public SelectSenceFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setSenceLock(@Nullable Boolean senceLock);

  @Nullable
  public Boolean getSenceLock() {
    return mSenceLock;
  }

  @NonNull
  public static FragmentSelectSenceBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectSenceBinding>inflateInternal(inflater, R.layout.fragment_select_sence, null, false, component);
  }

  @NonNull
  public static FragmentSelectSenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
    // deprecated ones, which call inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectSenceBinding>inflateInternal(inflater, R.layout.fragment_select_sence, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectSenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectSenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_select_sence.
    return (FragmentSelectSenceBinding)bind(component, view, R.layout.fragment_select_sence);
  }
}
