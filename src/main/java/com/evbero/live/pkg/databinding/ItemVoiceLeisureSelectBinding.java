/*
 * Declares the views and three bindable values for the item_voice_leisure_select layout: a
 * VoiceEntityInfo plus two strings kept in mSenceDay and mSenceName. Each getter returns its
 * stored field, while the setters are abstract and left to a subclass that performs the view
 * updates. Overloads that take no component pass DataBindingUtil's default component, and the
 * others hand R.layout.item_voice_leisure_select to the ViewDataBinding helpers.
 */
package com.evbero.live.pkg.databinding;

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

import com.evbero.live.pkg.R;
import com.evbero.live.pkg.accompany.entity.VoiceEntityInfo;
import com.lihang.ShadowLayout;

public abstract class ItemVoiceLeisureSelectBinding extends ViewDataBinding {
  /**
   * The public view fields are final, assigned once in the constructor and fixed for the life of
   * the binding.
   */
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ShadowLayout shLock;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected VoiceEntityInfo mData;

  /**
   * Plain strings held beside mData; nothing here ties their values to mData, and either may be
   * null.
   */
  @Bindable
  protected String mSenceDay;

  @Bindable
  protected String mSenceName;

  protected ItemVoiceLeisureSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPlay, ShadowLayout shLock, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.shLock = shLock;
    this.tvName = tvName;
  }

  /**
   * The setters are abstract, so only a subclass decides which views each variable drives and when
   * a rebind happens.
   */
  public abstract void setData(@Nullable VoiceEntityInfo Data);

  @Nullable
  public VoiceEntityInfo getData() {
    return mData;
  }

  public abstract void setSenceDay(@Nullable String SenceDay);

  @Nullable
  public String getSenceDay() {
    return mSenceDay;
  }

  public abstract void setSenceName(@Nullable String SenceName);

  @Nullable
  public String getSenceName() {
    return mSenceName;
  }

  @NonNull
  public static ItemVoiceLeisureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only takes root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceLeisureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceLeisureSelectBinding>inflateInternal(inflater, R.layout.item_voice_leisure_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoiceLeisureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceLeisureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemVoiceLeisureSelectBinding>inflateInternal(inflater, R.layout.item_voice_leisure_select, null, false, component);
  }

  @NonNull
  public static ItemVoiceLeisureSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceLeisureSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from item_voice_leisure_select, and the result is cast to this
    // binding type.
    return (ItemVoiceLeisureSelectBinding)bind(component, view, R.layout.item_voice_leisure_select);
  }
}
