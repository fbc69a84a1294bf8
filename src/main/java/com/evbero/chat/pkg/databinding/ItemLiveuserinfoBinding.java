/*
 * Gives typed access to the views of the item_liveuserinfo layout: a progress bar, a head image, a
 * recycler view and four text views. It also carries one bindable AvatarList that a subclass
 * applies. Callers build it by inflating the layout, optionally under a parent, or by binding a
 * view that already holds it. All overloads reach ViewDataBinding.inflateInternal or bind with
 * R.layout.item_liveuserinfo, and DataBindingUtil's default component is used when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.chat.pkg.R;
import com.evbero.pkg.AvatarList;

public abstract class ItemLiveuserinfoBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar itemProgress;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivAvaHead;

  /**
   * The recycler view is exposed so the caller can attach an adapter and a layout manager; this
   * class only holds the reference.
   */
  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TextView tvDateTogarther;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemberTitle;

  /**
   * Null until setData is called; getData returns it as is.
   */
  @Bindable
  protected AvatarList mData;

  /**
   * Views are assigned in the order the subclass passes them. Swapping two of the same type, such
   * as the four TextViews, would wire the wrong views without any error.
   */
  protected ItemLiveuserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar itemProgress, TextView itemTitle, ImageView ivAvaHead, RecyclerView rcList,
      TextView tvDateTogarther, TextView tvRemark, TextView tvRemberTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProgress = itemProgress;
    this.itemTitle = itemTitle;
    this.ivAvaHead = ivAvaHead;
    this.rcList = rcList;
    this.tvDateTogarther = tvDateTogarther;
    this.tvRemark = tvRemark;
    this.tvRemberTitle = tvRemberTitle;
  }

  /**
   * Left to the subclass, which decides how the AvatarList reaches the views and when to rebind.
   */
  public abstract void setData(@Nullable AvatarList data);

  @Nullable
  public AvatarList getData() {
    return mData;
  }

  @NonNull
  public static ItemLiveuserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveuserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent. With attachToRoot false, the parent only supplies layout
    // parameters and the caller adds the root later.
    return ViewDataBinding.<ItemLiveuserinfoBinding>inflateInternal(inflater, R.layout.item_liveuserinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveuserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveuserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent; the caller attaches getRoot() itself.
    return ViewDataBinding.<ItemLiveuserinfoBinding>inflateInternal(inflater, R.layout.item_liveuserinfo, null, false, component);
  }

  public static ItemLiveuserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveuserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_liveuserinfo layout; the result is cast to
    // this type.
    return (ItemLiveuserinfoBinding)bind(component, view, R.layout.item_liveuserinfo);
  }
}
