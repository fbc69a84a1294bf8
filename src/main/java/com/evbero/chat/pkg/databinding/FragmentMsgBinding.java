/*
 * Exposes typed references to twenty-five views of the message layout and one bindable
 * MessageViewModel variable, and leaves the setter to a concrete subclass. Instances come from the
 * inflate overloads, which build the tree from R.layout.fragment_msg, or from bind on an existing
 * tree. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. The view fields are final and assigned once in the constructor. The two text views
 * that show the title and the award text are not exposed here; they are held privately by the
 * subclass.
 */
package com.evbero.chat.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.chat.pkg.R;
import com.evbero.common.widget.ElectricProgressView;
import com.evbero.pkg.msg.MessageViewModel;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivCloseNot;

  @NonNull
  public final TextView liveFattervalueChage;

  @NonNull
  public final LinearLayout llMsgMenu;

  @NonNull
  public final LinearLayoutCompat llRewordNot;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ConstraintLayout msgClBottom;

  @NonNull
  public final ConstraintLayout msgClCollect;

  @NonNull
  public final EditText msgEtContent;

  @NonNull
  public final ImageView msgJbzIcon;

  @NonNull
  public final RelativeLayout msgLlHeartValue;

  @NonNull
  public final ConstraintLayout msgLlTop;

  /**
   * This is the one exposed view that the subclass also writes from the view model, using the
   * electricity progress value on each rebind.
   */
  @NonNull
  public final ElectricProgressView msgPgEle;

  @NonNull
  public final RecyclerView msgRcChatcontent;

  @NonNull
  public final TextView msgTvCollect;

  @NonNull
  public final TextView msgTvJbzchangevalue;

  @NonNull
  public final ImageView msgTvSend;

  @NonNull
  public final ImageView msgTvVoice;

  @NonNull
  public final ConstraintLayout notifactionLayout;

  @NonNull
  public final ProgressBar pbRelation;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShadowLayout slOpenNot;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView tvNotText;

  @NonNull
  public final TextView tvOpenNot;

  /**
   * Written only by the subclass setter; it stays null until setViewmodel is called, so
   * getViewmodel can return null.
   */
  @Bindable
  protected MessageViewModel mViewmodel;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding reserves for change listeners.
   * The twenty-five widget arguments must follow the order of the fields, and each is stored as
   * given.
   */
  protected FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, ImageView ivCloseNot, TextView liveFattervalueChage,
      LinearLayout llMsgMenu, LinearLayoutCompat llRewordNot, LinearLayout llTop,
      ConstraintLayout msgClBottom, ConstraintLayout msgClCollect, EditText msgEtContent,
      ImageView msgJbzIcon, RelativeLayout msgLlHeartValue, ConstraintLayout msgLlTop,
      ElectricProgressView msgPgEle, RecyclerView msgRcChatcontent, TextView msgTvCollect,
      TextView msgTvJbzchangevalue, ImageView msgTvSend, ImageView msgTvVoice,
      ConstraintLayout notifactionLayout, ProgressBar pbRelation, SmartRefreshLayout refreshLayout,
      ShadowLayout slOpenNot, TextView textview, TextView tvNotText, TextView tvOpenNot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.ivCloseNot = ivCloseNot;
    this.liveFattervalueChage = liveFattervalueChage;
    this.llMsgMenu = llMsgMenu;
    this.llRewordNot = llRewordNot;
    this.llTop = llTop;
    this.msgClBottom = msgClBottom;
    this.msgClCollect = msgClCollect;
    this.msgEtContent = msgEtContent;
    this.msgJbzIcon = msgJbzIcon;
    this.msgLlHeartValue = msgLlHeartValue;
    this.msgLlTop = msgLlTop;
    this.msgPgEle = msgPgEle;
    this.msgRcChatcontent = msgRcChatcontent;
    this.msgTvCollect = msgTvCollect;
    this.msgTvJbzchangevalue = msgTvJbzchangevalue;
    this.msgTvSend = msgTvSend;
    this.msgTvVoice = msgTvVoice;
    this.notifactionLayout = notifactionLayout;
    this.pbRelation = pbRelation;
    this.refreshLayout = refreshLayout;
    this.slOpenNot = slOpenNot;
    this.textview = textview;
    this.tvNotText = tvNotText;
    this.tvOpenNot = tvOpenNot;
  }

  public abstract void setViewmodel(@Nullable MessageViewModel viewmodel);

  @Nullable
  public MessageViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component. With attachToRoot false the parent only supplies layout
   * parameters, and the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this call with the same layout id, so each of them produces an
    // instance of the same binding type.
    return ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, null, false, component);
  }

  public static FragmentMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the fragment_msg layout id, and the result is cast to this type.
    return (FragmentMsgBinding)bind(component, view, R.layout.fragment_msg);
  }
}
