/*
 * Declares the typed view handles and three bindable values (nick name, avatar path, VIP flag) for
 * the activity_liveuserinfo layout. The setters are left abstract for a subclass that pushes these
 * values into the views. The static inflate and bind methods return an instance of this layout's
 * binding, with or without an explicit binding component.
 */
package com.evbero.chat.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.chat.pkg.R;
import com.evbero.common.widget.NiceImageView;

/**
 * Live用戶信息
 */
public abstract class ActivityLiveuserinfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NiceImageView ivHeadicon;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final RecyclerView rvAvatarlist;

  @NonNull
  public final TextView tvName;

  /**
   * These backing fields are written by the subclass setters and read by the getters below. Each
   * may be null until it is set.
   */
  @Bindable
  protected String mUserNickName;

  @Bindable
  protected String mPath;

  @Bindable
  protected Boolean mIsvip;

  /**
   * The views arrive already resolved from the layout. _localFieldCount is the number of
   * observable fields the subclass may watch.
   */
  protected ActivityLiveuserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, NiceImageView ivHeadicon, ImageView ivVipTag, RecyclerView rvAvatarlist,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHeadicon = ivHeadicon;
    this.ivVipTag = ivVipTag;
    this.rvAvatarlist = rvAvatarlist;
    this.tvName = tvName;
  }

  public abstract void setUserNickName(@Nullable String userNickName);

  @Nullable
  public String getUserNickName() {
    return mUserNickName;
  }

  public abstract void setPath(@Nullable String path);

  @Nullable
  public String getPath() {
    return mPath;
  }

  public abstract void setIsvip(@Nullable Boolean isvip);

  @Nullable
  public Boolean getIsvip() {
    return mIsvip;
  }

  @NonNull
  public static ActivityLiveuserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveuserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveuserinfoBinding>inflateInternal(inflater, R.layout.activity_liveuserinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveuserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveuserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false, so the caller must add getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityLiveuserinfoBinding>inflateInternal(inflater, R.layout.activity_liveuserinfo, null, false, component);
  }

  public static ActivityLiveuserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveuserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_liveuserinfo layout, and the result is
    // cast to this type.
    return (ActivityLiveuserinfoBinding)bind(component, view, R.layout.activity_liveuserinfo);
  }
}
