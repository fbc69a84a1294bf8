/*
 * Abstract binding for the ten-card draw result layout, holding 37 final view references that the
 * constructor assigns once: ten CustomCardConstrlayout containers, thirteen guidelines, image and
 * text views, two constraint layouts, a Lottie view and a ShadowLayout. A result view model and a
 * click proxy from DrawCardTenthResultActivity are bindable protected fields; subclasses implement
 * the setters and the getters only read the fields. Static inflate and bind overloads create the
 * binding for activity_draw_card_tenth_result or attach it to a view already inflated from it,
 * using the default component when none is given.
 */
package com.evbero.box.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evbero.box.pkg.R;
import com.evbero.box.pkg.drawcardresult.DrawCardResultViewModel;
import com.evbero.box.pkg.drawcardresult.DrawCardTenthResultActivity;
import com.evbero.box.pkg.widget.CustomCardConstrlayout;
import com.lihang.ShadowLayout;

public abstract class ActivityDrawCardTenthResultBinding extends ViewDataBinding {
  /**
   * View fields are annotated NonNull and final, assigned only in the constructor.
   */
  @NonNull
  public final AppCompatImageView cardBg;

  @NonNull
  public final AppCompatImageView cardBgBlur;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clShadow;

  @NonNull
  public final LottieAnimationView drawCardLottie;

  /**
   * This is the first of thirteen Guideline fields; they are exposed like any other view with an
   * id.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineV1;

  @NonNull
  public final Guideline guideLineV1H;

  @NonNull
  public final Guideline guideLineV2;

  @NonNull
  public final Guideline guideLineV2H;

  @NonNull
  public final Guideline guideLineV3;

  @NonNull
  public final Guideline guideLineV3H;

  @NonNull
  public final Guideline guideLineV4H;

  @NonNull
  public final Guideline guideLineVBottom;

  @NonNull
  public final Guideline guideLineVTop;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icShare;

  @NonNull
  public final AppCompatImageView icShareDimiss;

  @NonNull
  public final AppCompatTextView preTv;

  @NonNull
  public final AppCompatImageView shareDownload;

  @NonNull
  public final AppCompatImageView shareFriend;

  @NonNull
  public final AppCompatImageView shareQq;

  @NonNull
  public final AppCompatImageView shareWx;

  /**
   * The ten card containers are separate fields, not an array, so code that handles all ten must
   * name each one.
   */
  @NonNull
  public final CustomCardConstrlayout sl1;

  /**
   * Declared right after sl1 because fields follow the text order of their names, where "sl10"
   * sorts before "sl2".
   */
  @NonNull
  public final CustomCardConstrlayout sl10;

  @NonNull
  public final CustomCardConstrlayout sl2;

  @NonNull
  public final CustomCardConstrlayout sl3;

  @NonNull
  public final CustomCardConstrlayout sl4;

  @NonNull
  public final CustomCardConstrlayout sl5;

  @NonNull
  public final CustomCardConstrlayout sl6;

  @NonNull
  public final CustomCardConstrlayout sl7;

  @NonNull
  public final CustomCardConstrlayout sl8;

  @NonNull
  public final CustomCardConstrlayout sl9;

  @NonNull
  public final ShadowLayout slPre;

  /**
   * Protected and Bindable so the concrete subclass can write it; null until setViewModel runs.
   */
  @Bindable
  protected DrawCardResultViewModel mViewModel;

  /**
   * Written by the subclass in setClick and read through getClick; null until set.
   */
  @Bindable
  protected DrawCardTenthResultActivity.ProxyClick mClick;

  /**
   * Arguments are positional and follow the same text order as the fields: sl1, sl10, sl2 through
   * sl9, then slPre. A subclass passing cards in numeric order would shift every card from sl10 to
   * sl9 by one slot.
   */
  protected ActivityDrawCardTenthResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cardBg, AppCompatImageView cardBgBlur,
      ConstraintLayout clRoot, ConstraintLayout clShadow, LottieAnimationView drawCardLottie,
      Guideline guideLine1, Guideline guideLine2, Guideline guideLineEnd, Guideline guideLineStart,
      Guideline guideLineV1, Guideline guideLineV1H, Guideline guideLineV2, Guideline guideLineV2H,
      Guideline guideLineV3, Guideline guideLineV3H, Guideline guideLineV4H,
      Guideline guideLineVBottom, Guideline guideLineVTop, AppCompatImageView icBack,
      AppCompatImageView icShare, AppCompatImageView icShareDimiss, AppCompatTextView preTv,
      AppCompatImageView shareDownload, AppCompatImageView shareFriend, AppCompatImageView shareQq,
      AppCompatImageView shareWx, CustomCardConstrlayout sl1, CustomCardConstrlayout sl10,
      CustomCardConstrlayout sl2, CustomCardConstrlayout sl3, CustomCardConstrlayout sl4,
      CustomCardConstrlayout sl5, CustomCardConstrlayout sl6, CustomCardConstrlayout sl7,
      CustomCardConstrlayout sl8, CustomCardConstrlayout sl9, ShadowLayout slPre) {
    // The super call comes first; it records the root and sizes the table of observed local fields
    // from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBg = cardBg;
    this.cardBgBlur = cardBgBlur;
    this.clRoot = clRoot;
    this.clShadow = clShadow;
    this.drawCardLottie = drawCardLottie;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineV1 = guideLineV1;
    this.guideLineV1H = guideLineV1H;
    this.guideLineV2 = guideLineV2;
    this.guideLineV2H = guideLineV2H;
    this.guideLineV3 = guideLineV3;
    this.guideLineV3H = guideLineV3H;
    this.guideLineV4H = guideLineV4H;
    this.guideLineVBottom = guideLineVBottom;
    this.guideLineVTop = guideLineVTop;
    this.icBack = icBack;
    this.icShare = icShare;
    this.icShareDimiss = icShareDimiss;
    this.preTv = preTv;
    this.shareDownload = shareDownload;
    this.shareFriend = shareFriend;
    this.shareQq = shareQq;
    this.shareWx = shareWx;
    this.sl1 = sl1;
    this.sl10 = sl10;
    this.sl2 = sl2;
    this.sl3 = sl3;
    this.sl4 = sl4;
    this.sl5 = sl5;
    this.sl6 = sl6;
    this.sl7 = sl7;
    this.sl8 = sl8;
    this.sl9 = sl9;
    this.slPre = slPre;
  }

  /**
   * Abstract so the subclass decides how a new view model marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable DrawCardResultViewModel viewModel);

  @Nullable
  public DrawCardResultViewModel getViewModel() {
    // Returns the stored reference, or null before setViewModel runs.
    return mViewModel;
  }

  /**
   * Abstract; the subclass stores the proxy in mClick.
   */
  public abstract void setClick(@Nullable DrawCardTenthResultActivity.ProxyClick click);

  @Nullable
  public DrawCardTenthResultActivity.ProxyClick getClick() {
    // Returns the last proxy set, or null before setClick runs.
    return mClick;
  }

  @NonNull
  public static ActivityDrawCardTenthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawCardTenthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent, and the binding is returned either
    // way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_draw_card_tenth_result, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDrawCardTenthResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the detached overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawCardTenthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach means the caller must place the returned root itself.
    return ViewDataBinding.<ActivityDrawCardTenthResultBinding>inflateInternal(inflater, R.layout.activity_draw_card_tenth_result, null, false, component);
  }

  public static ActivityDrawCardTenthResultBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawCardTenthResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_draw_card_tenth_result.
    return (ActivityDrawCardTenthResultBinding)bind(component, view, R.layout.activity_draw_card_tenth_result);
  }
}
