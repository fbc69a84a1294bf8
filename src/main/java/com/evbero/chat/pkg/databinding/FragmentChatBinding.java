/*
 * Exposes typed references to the views of the chat layout plus two bindable variables, a
 * ChatViewModel and a ChatFragment.ProxyClick handler, and leaves the variable setters to a
 * concrete subclass. Callers get an instance from an inflate overload, which builds the view tree
 * from R.layout.fragment_chat, or from bind when the tree already exists. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id. The view
 * fields are final and set once in the constructor, so they point at the same widgets for the
 * whole life of the binding.
 */
package com.evbero.chat.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.evbero.pkg.ChatFragment;
import com.evbero.pkg.ChatViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatAvatarlist;

  @NonNull
  public final ConstraintLayout clTipsLayout;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsHead;

  /**
   * Only a subclass setter writes this; it stays null until one is called, so getViewmode can
   * return null.
   */
  @Bindable
  protected ChatViewModel mViewmode;

  @Bindable
  protected ChatFragment.ProxyClick mClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
   * listeners; each widget argument is stored unchanged in the public field of the same name.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatAvatarlist, ConstraintLayout clTipsLayout, ConstraintLayout clTitleLayout,
      SmartRefreshLayout refreshLayout, AppCompatTextView titleTv, TextView tvTips,
      TextView tvTipsHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatAvatarlist = chatAvatarlist;
    this.clTipsLayout = clTipsLayout;
    this.clTitleLayout = clTitleLayout;
    this.refreshLayout = refreshLayout;
    this.titleTv = titleTv;
    this.tvTips = tvTips;
    this.tvTipsHead = tvTipsHead;
  }

  public abstract void setViewmode(@Nullable ChatViewModel viewmode);

  @Nullable
  public ChatViewModel getViewmode() {
    return mViewmode;
  }

  public abstract void setClick(@Nullable ChatFragment.ProxyClick click);

  @Nullable
  public ChatFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. With attachToRoot false the parent only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the fragment_chat layout id, and the result is cast to this type.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
