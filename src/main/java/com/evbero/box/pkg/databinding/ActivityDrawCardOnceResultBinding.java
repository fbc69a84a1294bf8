/*
 * Abstract binding for the single-card draw result layout, holding 23 final view references that
 * the constructor assigns once: image and text views, two constraint layouts, four guidelines, a
 * Lottie view and a shadow container. Two bindable variables, a result view model and a click
 * proxy from DrawCardOnceResultActivity, sit in protected fields; subclasses implement the setters
 * and the getters here only read the fields. Static inflate and bind overloads create the binding
 * for activity_draw_card_once_result or attach it to a view already inflated from it, using the
 * default component when none is given.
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
import com.evbero.box.pkg.drawcardresult.DrawCardOnceResultActivity;
import com.evbero.box.pkg.drawcardresult.DrawCardResultViewModel;
import com.lihang.ShadowLayout;

public abstract class ActivityDrawCardOnceResultBinding extends ViewDataBinding {
  /**
   * View fields are annotated NonNull and final, set once in the constructor and never reassigned.
   */
  @NonNull
  public final AppCompatImageView cardIv;

  @NonNull
  public final AppCompatTextView cardName;

  @NonNull
  public final AppCompatImageView cardQualityTypeIv;

  @NonNull
  public final AppCompatImageView cardUserHead;

  @NonNull
  public final AppCompatTextView cardValue;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clShadow;

  @NonNull
  public final LottieAnimationView drawCardLottie;

  /**
   * The four Guideline fields are exposed like any other view with an id.
   */
  @NonNull
  public final Guideline guideLineH1;

  @NonNull
  public final Guideline guideLineH2;

  @NonNull
  public final Guideline guideLineV1;

  @NonNull
  public final Guideline guideLineV2;

  @NonNull
  public final AppCompatImageView heartSourceIv;

  @NonNull
  public final AppCompatTextView heartSourceTv;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icShare;

  @NonNull
  public final AppCompatImageView icShareDimiss;

  @NonNull
  public final AppCompatImageView shadowCardBg;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final AppCompatImageView shareDownload;

  @NonNull
  public final AppCompatImageView shareFriend;

  @NonNull
  public final AppCompatImageView shareQq;

  @NonNull
  public final AppCompatImageView shareWx;

  /**
   * Protected and Bindable so the concrete subclass can write it in setViewModel. It stays null
   * until a view model is set.
   */
  @Bindable
  protected DrawCardResultViewModel mViewModel;

  /**
   * Written by the subclass in setClick, read back through getClick; null until set.
   */
  @Bindable
  protected DrawCardOnceResultActivity.ProxyClick mClick;

  /**
   * Arguments are positional and come in alphabetical order of field name after the first three.
   * The subclass must cast its bindings array in this same order, or views land in the wrong
   * fields.
   */
  protected ActivityDrawCardOnceResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cardIv, AppCompatTextView cardName,
      AppCompatImageView cardQualityTypeIv, AppCompatImageView cardUserHead,
      AppCompatTextView cardValue, ConstraintLayout clRoot, ConstraintLayout clShadow,
      LottieAnimationView drawCardLottie, Guideline guideLineH1, Guideline guideLineH2,
      Guideline guideLineV1, Guideline guideLineV2, AppCompatImageView heartSourceIv,
      AppCompatTextView heartSourceTv, AppCompatImageView icBack, AppCompatImageView icShare,
      AppCompatImageView icShareDimiss, AppCompatImageView shadowCardBg, ShadowLayout shadowLayout,
      AppCompatImageView shareDownload, AppCompatImageView shareFriend, AppCompatImageView shareQq,
      AppCompatImageView shareWx) {
    // The super call comes first; it records the root and sizes the table of observed local fields
    // from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIv = cardIv;
    this.cardName = cardName;
    this.cardQualityTypeIv = cardQualityTypeIv;
    this.cardUserHead = cardUserHead;
    this.cardValue = cardValue;
    this.clRoot = clRoot;
    this.clShadow = clShadow;
    this.drawCardLottie = drawCardLottie;
    this.guideLineH1 = guideLineH1;
    this.guideLineH2 = guideLineH2;
    this.guideLineV1 = guideLineV1;
    this.guideLineV2 = guideLineV2;
    this.heartSourceIv = heartSourceIv;
    this.heartSourceTv = heartSourceTv;
    this.icBack = icBack;
    this.icShare = icShare;
    this.icShareDimiss = icShareDimiss;
    this.shadowCardBg = shadowCardBg;
    this.shadowLayout = shadowLayout;
    this.shareDownload = shareDownload;
    this.shareFriend = shareFriend;
    this.shareQq = shareQq;
    this.shareWx = shareWx;
  }

  /**
   * Abstract so the subclass decides how a new view model marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable DrawCardResultViewModel viewModel);

  @Nullable
  public DrawCardResultViewModel getViewModel() {
    // Returns the stored reference without copying; null before setViewModel runs.
    return mViewModel;
  }

  public abstract void setClick(@Nullable DrawCardOnceResultActivity.ProxyClick click);

  @Nullable
  public DrawCardOnceResultActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityDrawCardOnceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawCardOnceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent, and the binding, not the parent, is
    // returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_draw_card_once_result, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDrawCardOnceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawCardOnceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach means the returned root is detached.
    return ViewDataBinding.<ActivityDrawCardOnceResultBinding>inflateInternal(inflater, R.layout.activity_draw_card_once_result, null, false, component);
  }

  public static ActivityDrawCardOnceResultBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawCardOnceResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_draw_card_once_result.
    return (ActivityDrawCardOnceResultBinding)bind(component, view, R.layout.activity_draw_card_once_result);
  }
}
