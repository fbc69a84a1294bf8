/*
 * Declares typed handles for the views in the draw-card layout, plus the two bindable variables (a
 * DrawCardViewModel and a DrawCardActivity.ProxyClick) that drive them. Every inflate and bind
 * overload ends in ViewDataBinding with the layout R.layout.activity_box_draw_card. The caller
 * gets back an instance whose final view fields are filled from that layout's views. mViewModel
 * and mClick change only through the abstract setters, which the implementing subclass uses to
 * store the value and schedule a rebind.
 */
package com.evbero.box.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.box.pkg.R;
import com.evbero.box.pkg.drawcard.DrawCardActivity;
import com.evbero.box.pkg.drawcard.DrawCardViewModel;
import com.evbero.common.widget.DrawableTextView;

public abstract class ActivityBoxDrawCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardBg;

  @NonNull
  public final DrawableTextView drawCardCandyNum;

  @NonNull
  public final AppCompatImageView drawCardCandyNumAdd;

  @NonNull
  public final LinearLayout drawCardCandyNumLl;

  @NonNull
  public final AppCompatImageView drawCardIvName;

  @NonNull
  public final AppCompatImageView drawCardOnce;

  @NonNull
  public final DrawableTextView drawCardOnceTvDes;

  @NonNull
  public final AppCompatImageView drawCardPreview;

  @NonNull
  public final AppCompatImageView drawCardRegular;

  @NonNull
  public final AppCompatImageView drawCardRegularMustBg;

  @NonNull
  public final AppCompatImageView drawCardRegularMustHas;

  @NonNull
  public final AppCompatImageView drawCardTenth;

  @NonNull
  public final DrawableTextView drawCardTenthTvDes;

  @NonNull
  public final AppCompatImageView icBack;

  /**
   * Last view model passed to setViewModel. It stays null until one is set, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected DrawCardViewModel mViewModel;

  /**
   * Last click handler passed to setClick. It may be null, in which case taps have nothing to
   * call.
   */
  @Bindable
  protected DrawCardActivity.ProxyClick mClick;

  /**
   * Only subclasses call this, after locating each view in the inflated layout. Each view argument
   * is stored as given. _localFieldCount goes to ViewDataBinding as the number of observable
   * fields the subclass may register.
   */
  protected ActivityBoxDrawCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cardBg, DrawableTextView drawCardCandyNum,
      AppCompatImageView drawCardCandyNumAdd, LinearLayout drawCardCandyNumLl,
      AppCompatImageView drawCardIvName, AppCompatImageView drawCardOnce,
      DrawableTextView drawCardOnceTvDes, AppCompatImageView drawCardPreview,
      AppCompatImageView drawCardRegular, AppCompatImageView drawCardRegularMustBg,
      AppCompatImageView drawCardRegularMustHas, AppCompatImageView drawCardTenth,
      DrawableTextView drawCardTenthTvDes, AppCompatImageView icBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBg = cardBg;
    this.drawCardCandyNum = drawCardCandyNum;
    this.drawCardCandyNumAdd = drawCardCandyNumAdd;
    this.drawCardCandyNumLl = drawCardCandyNumLl;
    this.drawCardIvName = drawCardIvName;
    this.drawCardOnce = drawCardOnce;
    this.drawCardOnceTvDes = drawCardOnceTvDes;
    this.drawCardPreview = drawCardPreview;
    this.drawCardRegular = drawCardRegular;
    this.drawCardRegularMustBg = drawCardRegularMustBg;
    this.drawCardRegularMustHas = drawCardRegularMustHas;
    this.drawCardTenth = drawCardTenth;
    this.drawCardTenthTvDes = drawCardTenthTvDes;
    this.icBack = icBack;
  }

  public abstract void setViewModel(@Nullable DrawCardViewModel viewModel);

  @Nullable
  public DrawCardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable DrawCardActivity.ProxyClick click);

  @Nullable
  public DrawCardActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. root, when given, supplies layout params, and the view
   * joins it only if attachToRoot is true.
   */
  @NonNull
  public static ActivityBoxDrawCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point of the three-argument overload. It inflates the draw-card layout under the
   * given component.
   */
  @NonNull
  @Deprecated
  public static ActivityBoxDrawCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoxDrawCardBinding>inflateInternal(inflater, R.layout.activity_box_draw_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoxDrawCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() into a view tree
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityBoxDrawCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBoxDrawCardBinding>inflateInternal(inflater, R.layout.activity_box_draw_card, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from this layout instead of inflating a new one.
   */
  public static ActivityBoxDrawCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for the draw-card layout, cast to this type.
   */
  @Deprecated
  public static ActivityBoxDrawCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBoxDrawCardBinding)bind(component, view, R.layout.activity_box_draw_card);
  }
}
