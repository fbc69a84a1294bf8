/*
 * Declares the views and the bound UnLockVoiceInfo for the item_voice_is layout binding, and
 * offers static ways to inflate that layout or bind an existing view to it. Overloads that take no
 * component pass DataBindingUtil's default component, and the others call the ViewDataBinding
 * helpers with R.layout.item_voice_is. ItemVoiceIsBindingImpl supplies setData and performs the
 * view updates.
 */
package com.evbero.live.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.live.pkg.R;
import com.evbero.live.pkg.accompany.entity.UnLockVoiceInfo;
import com.lihang.ShadowLayout;

public abstract class ItemVoiceIsBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shLock;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected UnLockVoiceInfo mData;

  protected ItemVoiceIsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shLock, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shLock = shLock;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable UnLockVoiceInfo Data);

  @Nullable
  public UnLockVoiceInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemVoiceIsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only takes root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceIsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceIsBinding>inflateInternal(inflater, R.layout.item_voice_is, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoiceIsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceIsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemVoiceIsBinding>inflateInternal(inflater, R.layout.item_voice_is, null, false, component);
  }

  @NonNull
  public static ItemVoiceIsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceIsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from item_voice_is, and the helper's result is cast to this
    // binding type.
    return (ItemVoiceIsBinding)bind(component, view, R.layout.item_voice_is);
  }
}
