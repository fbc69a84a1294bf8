/*
 * Holds typed references to the views of the fragment_live_info layout, plus four nullable model
 * slots, so a fragment can reach its views and feed them data without looking each one up by id.
 * The static inflate and bind factories are the entry points. They hand the layout to
 * ViewDataBinding, which builds the concrete subclass and passes every view into the protected
 * constructor. Callers then push data through the four abstract setters, and the getters return
 * whatever is stored in the matching field. How a stored value reaches the views is up to the
 * subclass that implements those setters.
 */
package com.evbero.live.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.widget.DrawableTextView;
import com.evbero.common.widget.NiceImageView;
import com.evbero.live.pkg.R;
import com.evbero.live.pkg.entity.v2.LiveEventContent;
import com.evbero.live.pkg.entity.v2.ReadReceiveAwardEntity;
import com.evbero.live.pkg.fragment.info.LiveInfoViewModel;
import com.evbero.mine.export.callback.UserVipInfo;

public abstract class FragmentLiveInfoBinding extends ViewDataBinding {
  @NonNull
  public final Group groupGuide;

  @NonNull
  public final Group groupUser;

  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivNoticeTag;

  @NonNull
  public final LinearLayout liveFlFloating;

  @NonNull
  public final FrameLayout liveFlFloatingClose;

  @NonNull
  public final Guideline liveGuideline;

  @NonNull
  public final ImageView liveIvClose;

  @NonNull
  public final ImageView liveIvCollect;

  @NonNull
  public final ImageView liveIvFloatingClose;

  @NonNull
  public final ImageView liveIvGuideLine;

  @NonNull
  public final ImageView liveIvGuideRole;

  @NonNull
  public final ImageView liveIvHim;

  @NonNull
  public final ImageView liveIvYou;

  @NonNull
  public final LinearLayout liveLlStartNext;

  @NonNull
  public final TextView liveTvDialogue;

  @NonNull
  public final TextView liveTvDiscount;

  @NonNull
  public final TextView liveTvEndHint;

  @NonNull
  public final TextView liveTvGuideBubble;

  @NonNull
  public final TextView liveTvNarration;

  @NonNull
  public final TextView liveTvRoleTagHim;

  @NonNull
  public final TextView liveTvRoleTagYou;

  @NonNull
  public final DrawableTextView liveTvSourceNumber;

  @NonNull
  public final View liveVBgDialogue;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final View vGuide;

  @NonNull
  public final View vTagBg;

  @Bindable
  protected LiveInfoViewModel mVm;

  @Bindable
  protected LiveEventContent mEventContent;

  @Bindable
  protected UserVipInfo mVipInfo;

  @Bindable
  protected ReadReceiveAwardEntity mFloatingData;

  /**
   * The concrete binding calls this with views already found in the inflated layout.
   * _localFieldCount tells ViewDataBinding how many observable fields it must track for this
   * binding.
   */
  protected FragmentLiveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupGuide, Group groupUser, NiceImageView ivAvatar, ImageView ivNotice,
      ImageView ivNoticeTag, LinearLayout liveFlFloating, FrameLayout liveFlFloatingClose,
      Guideline liveGuideline, ImageView liveIvClose, ImageView liveIvCollect,
      ImageView liveIvFloatingClose, ImageView liveIvGuideLine, ImageView liveIvGuideRole,
      ImageView liveIvHim, ImageView liveIvYou, LinearLayout liveLlStartNext,
      TextView liveTvDialogue, TextView liveTvDiscount, TextView liveTvEndHint,
      TextView liveTvGuideBubble, TextView liveTvNarration, TextView liveTvRoleTagHim,
      TextView liveTvRoleTagYou, DrawableTextView liveTvSourceNumber, View liveVBgDialogue,
      LinearLayout llOptions, TextView tvName, TextView tvNotice, TextView tvOption1,
      TextView tvOption2, TextView tvVip, View vGuide, View vTagBg) {
    // Java requires the superclass call first, so the root view and component are handed to
    // ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupGuide = groupGuide;
    this.groupUser = groupUser;
    this.ivAvatar = ivAvatar;
    this.ivNotice = ivNotice;
    this.ivNoticeTag = ivNoticeTag;
    this.liveFlFloating = liveFlFloating;
    this.liveFlFloatingClose = liveFlFloatingClose;
    this.liveGuideline = liveGuideline;
    this.liveIvClose = liveIvClose;
    this.liveIvCollect = liveIvCollect;
    this.liveIvFloatingClose = liveIvFloatingClose;
    this.liveIvGuideLine = liveIvGuideLine;
    this.liveIvGuideRole = liveIvGuideRole;
    this.liveIvHim = liveIvHim;
    this.liveIvYou = liveIvYou;
    this.liveLlStartNext = liveLlStartNext;
    this.liveTvDialogue = liveTvDialogue;
    this.liveTvDiscount = liveTvDiscount;
    this.liveTvEndHint = liveTvEndHint;
    this.liveTvGuideBubble = liveTvGuideBubble;
    this.liveTvNarration = liveTvNarration;
    this.liveTvRoleTagHim = liveTvRoleTagHim;
    this.liveTvRoleTagYou = liveTvRoleTagYou;
    this.liveTvSourceNumber = liveTvSourceNumber;
    this.liveVBgDialogue = liveVBgDialogue;
    this.llOptions = llOptions;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvVip = tvVip;
    this.vGuide = vGuide;
    this.vTagBg = vTagBg;
  }

  /**
   * Abstract, so the layout-specific subclass decides which views react to the view model. Null is
   * an accepted value per the annotation.
   */
  public abstract void setVm(@Nullable LiveInfoViewModel vm);

  @Nullable
  public LiveInfoViewModel getVm() {
    return mVm;
  }

  public abstract void setEventContent(@Nullable LiveEventContent eventContent);

  @Nullable
  public LiveEventContent getEventContent() {
    return mEventContent;
  }

  public abstract void setVipInfo(@Nullable UserVipInfo vipInfo);

  @Nullable
  public UserVipInfo getVipInfo() {
    return mVipInfo;
  }

  public abstract void setFloatingData(@Nullable ReadReceiveAwardEntity floatingData);

  @Nullable
  public ReadReceiveAwardEntity getFloatingData() {
    return mFloatingData;
  }

  /**
   * Inflates with no parent and attachToRoot false. The root's layout params are therefore not
   * resolved against any container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload does the actual work: ViewDataBinding.inflateInternal inflates
    // fragment_live_info with no parent and builds the binding for the given component.
    return ViewDataBinding.<FragmentLiveInfoBinding>inflateInternal(inflater, R.layout.fragment_live_info, null, false, component);
  }

  @NonNull
  public static FragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root at once. A fragment creating its
    // view passes false and lets the fragment attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveInfoBinding>inflateInternal(inflater, R.layout.fragment_live_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_live_info, using DataBindingUtil's default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this layout id, because the binding object
    // ViewDataBinding returns is picked by that id.
    return (FragmentLiveInfoBinding)bind(component, view, R.layout.fragment_live_info);
  }
}
