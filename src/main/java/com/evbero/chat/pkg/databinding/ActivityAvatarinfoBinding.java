/*
 * Holds typed references to the fifteen views of the activity_avatarinfo layout, among them a
 * RecyclerView, a ProgressBar and two ShadowLayout containers, plus one layout variable, data, of
 * type AvatarList. The views are fixed by the protected constructor, and data is read through
 * getData and written through an abstract setter that a subclass supplies. The static inflate and
 * bind overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_avatarinfo, and use DataBindingUtil's default component when the caller gives
 * none.
 */
package com.evbero.chat.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.chat.pkg.R;
import com.evbero.pkg.AvatarList;
import com.lihang.ShadowLayout;

public abstract class ActivityAvatarinfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView avaname;

  @NonNull
  public final ProgressBar itemProgress;

  @NonNull
  public final ImageView ivAvaHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final ShadowLayout slCenter;

  @NonNull
  public final ShadowLayout slTop;

  @NonNull
  public final TextView tvDateTogarther;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvJbzLevel;

  @NonNull
  public final TextView tvJbzTag;

  @NonNull
  public final TextView tvRemberTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AvatarList mData;

  /**
   * Each view is stored once in a final field in parameter order; the base constructor receives
   * the binding component, the root view and the number of observed local fields.
   */
  protected ActivityAvatarinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avaname, ProgressBar itemProgress, ImageView ivAvaHead, ImageView ivBack,
      ImageView ivBg, ConstraintLayout layoutHead, RecyclerView rcList, ShadowLayout slCenter,
      ShadowLayout slTop, TextView tvDateTogarther, TextView tvDesc, AppCompatTextView tvJbzLevel,
      TextView tvJbzTag, TextView tvRemberTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avaname = avaname;
    this.itemProgress = itemProgress;
    this.ivAvaHead = ivAvaHead;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.layoutHead = layoutHead;
    this.rcList = rcList;
    this.slCenter = slCenter;
    this.slTop = slTop;
    this.tvDateTogarther = tvDateTogarther;
    this.tvDesc = tvDesc;
    this.tvJbzLevel = tvJbzLevel;
    this.tvJbzTag = tvJbzTag;
    this.tvRemberTitle = tvRemberTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the concrete binding decides how a new AvatarList marks work and schedules a
   * rebind.
   */
  public abstract void setData(@Nullable AvatarList data);

  @Nullable
  public AvatarList getData() {
    return mData;
  }

  @NonNull
  public static ActivityAvatarinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvatarinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAvatarinfoBinding>inflateInternal(inflater, R.layout.activity_avatarinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvatarinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and does not attach, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvatarinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAvatarinfoBinding>inflateInternal(inflater, R.layout.activity_avatarinfo, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_avatarinfo layout, because the lookup is
   * keyed by that layout id.
   */
  public static ActivityAvatarinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvatarinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAvatarinfoBinding)bind(component, view, R.layout.activity_avatarinfo);
  }
}
