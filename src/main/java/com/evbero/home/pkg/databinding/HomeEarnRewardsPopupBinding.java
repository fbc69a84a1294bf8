/*
 * Declares the typed handle for the home_earn_rewards_popup layout. It exposes the popup's
 * background and title images, the reward group rows, and the text views for sugar, heart value,
 * title and the accept button. It also has three bindable inputs: sugar, heart and title. The
 * getters read the protected fields directly, but the setters are abstract so that the concrete
 * subclass can store the value, mark it dirty and schedule a refresh. The static inflate and bind
 * overloads use the default component when none is given and route through ViewDataBinding with
 * this layout's resource id.
 */
package com.evbero.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.R;

public abstract class HomeEarnRewardsPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeIvErBg;

  @NonNull
  public final ImageView homeIvErTitle;

  @NonNull
  public final LinearLayout homeLlErGroup;

  @NonNull
  public final LinearLayout homeLlErHeartValue;

  @NonNull
  public final LinearLayout homeLlErRewards;

  @NonNull
  public final LinearLayout homeLlErSugar;

  @NonNull
  public final TextView homeTvErAcceptAward;

  @NonNull
  public final TextView homeTvErHeartValue;

  @NonNull
  public final TextView homeTvErSugar;

  @NonNull
  public final TextView homeTvErTitle;

  /**
   * This is a nullable boxed value; the concrete binding treats null as zero when it decides what
   * to show.
   */
  @Bindable
  protected Integer mSugar;

  @Bindable
  protected Integer mHeart;

  /**
   * A null title hides the title text in the concrete binding, whatever sugar and heart hold.
   */
  @Bindable
  protected String mTitle;

  /**
   * Each view argument lands unchanged in the matching final field, and _localFieldCount goes
   * straight to the base class.
   */
  protected HomeEarnRewardsPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeIvErBg, ImageView homeIvErTitle, LinearLayout homeLlErGroup,
      LinearLayout homeLlErHeartValue, LinearLayout homeLlErRewards, LinearLayout homeLlErSugar,
      TextView homeTvErAcceptAward, TextView homeTvErHeartValue, TextView homeTvErSugar,
      TextView homeTvErTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIvErBg = homeIvErBg;
    this.homeIvErTitle = homeIvErTitle;
    this.homeLlErGroup = homeLlErGroup;
    this.homeLlErHeartValue = homeLlErHeartValue;
    this.homeLlErRewards = homeLlErRewards;
    this.homeLlErSugar = homeLlErSugar;
    this.homeTvErAcceptAward = homeTvErAcceptAward;
    this.homeTvErHeartValue = homeTvErHeartValue;
    this.homeTvErSugar = homeTvErSugar;
    this.homeTvErTitle = homeTvErTitle;
  }

  /**
   * Implementations must mark the value dirty and request a rebind; assigning mSugar alone would
   * not update the views.
   */
  public abstract void setSugar(@Nullable Integer sugar);

  /**
   * Returns the last value passed to setSugar, or null before any call.
   */
  @Nullable
  public Integer getSugar() {
    return mSugar;
  }

  public abstract void setHeart(@Nullable Integer heart);

  @Nullable
  public Integer getHeart() {
    return mHeart;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static HomeEarnRewardsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeEarnRewardsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeEarnRewardsPopupBinding>inflateInternal(inflater, R.layout.home_earn_rewards_popup, root, attachToRoot, component);
  }

  @NonNull
  public static HomeEarnRewardsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeEarnRewardsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, which leaves the caller to place the root
    // view.
    return ViewDataBinding.<HomeEarnRewardsPopupBinding>inflateInternal(inflater, R.layout.home_earn_rewards_popup, null, false, component);
  }

  public static HomeEarnRewardsPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeEarnRewardsPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from home_earn_rewards_popup.
    return (HomeEarnRewardsPopupBinding)bind(component, view, R.layout.home_earn_rewards_popup);
  }
}
