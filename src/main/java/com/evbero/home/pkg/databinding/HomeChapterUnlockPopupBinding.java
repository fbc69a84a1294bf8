/*
 * Gives typed access to the views of the home_chapter_unlock_popup layout and holds five bindable
 * inputs: an UnlockChapterConditionsEntity, two UnlockChapter entries, and Integer values named
 * sugar and heart. Callers get an instance through inflate or bind, then push values through the
 * setters. The setters are abstract, so storing a value and refreshing the views is up to the
 * concrete subclass, while the getters here only return the protected fields. Each field starts as
 * null, so a getter returns null before any value is stored.
 */
package com.evbero.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.widget.NiceImageView;
import com.evbero.home.pkg.R;
import com.evbero.home.pkg.entity.story.UnlockChapterConditionsEntity;

public abstract class HomeChapterUnlockPopupBinding extends ViewDataBinding {
  /**
   * ConstraintLayout Group views, so setting the visibility of one group shows or hides all the
   * views it references at once.
   */
  @NonNull
  public final Group homeGroupAward;

  @NonNull
  public final Group homeGroupCondition;

  @NonNull
  public final NiceImageView homeIvConditionRole1;

  @NonNull
  public final NiceImageView homeIvConditionRole2;

  @NonNull
  public final ImageView homeIvHeart;

  @NonNull
  public final ImageView homeIvPopupClose;

  @NonNull
  public final NiceImageView homeIvPoster;

  @NonNull
  public final ImageView homeIvSugar;

  @NonNull
  public final TextView homeTvAward;

  @NonNull
  public final TextView homeTvConditionChapter;

  @NonNull
  public final TextView homeTvConditionRole1;

  @NonNull
  public final TextView homeTvConditionRole2;

  @NonNull
  public final TextView homeTvHeart;

  @NonNull
  public final TextView homeTvSugar;

  @NonNull
  public final TextView homeTvUnlockConditionTitle;

  @NonNull
  public final View homeVBgAward;

  @NonNull
  public final View homeVBgCondition;

  @Bindable
  protected UnlockChapterConditionsEntity mData;

  /**
   * These two are held apart from mData, so each chapter entry can be supplied on its own instead
   * of being read out of the entity here.
   */
  @Bindable
  protected UnlockChapterConditionsEntity.UnlockChapter mDataUnlockChapter1;

  @Bindable
  protected UnlockChapterConditionsEntity.UnlockChapter mDataUnlockChapter2;

  /**
   * These are boxed Integers so that null can stand for no value; unboxing one without a null
   * check would throw a NullPointerException.
   */
  @Bindable
  protected Integer mSugar;

  @Bindable
  protected Integer mHeart;

  protected HomeChapterUnlockPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group homeGroupAward, Group homeGroupCondition,
      NiceImageView homeIvConditionRole1, NiceImageView homeIvConditionRole2,
      ImageView homeIvHeart, ImageView homeIvPopupClose, NiceImageView homeIvPoster,
      ImageView homeIvSugar, TextView homeTvAward, TextView homeTvConditionChapter,
      TextView homeTvConditionRole1, TextView homeTvConditionRole2, TextView homeTvHeart,
      TextView homeTvSugar, TextView homeTvUnlockConditionTitle, View homeVBgAward,
      View homeVBgCondition) {
    // _localFieldCount tells the base class how many observable fields to track; the view
    // references below cannot be reassigned after this.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeGroupAward = homeGroupAward;
    this.homeGroupCondition = homeGroupCondition;
    this.homeIvConditionRole1 = homeIvConditionRole1;
    this.homeIvConditionRole2 = homeIvConditionRole2;
    this.homeIvHeart = homeIvHeart;
    this.homeIvPopupClose = homeIvPopupClose;
    this.homeIvPoster = homeIvPoster;
    this.homeIvSugar = homeIvSugar;
    this.homeTvAward = homeTvAward;
    this.homeTvConditionChapter = homeTvConditionChapter;
    this.homeTvConditionRole1 = homeTvConditionRole1;
    this.homeTvConditionRole2 = homeTvConditionRole2;
    this.homeTvHeart = homeTvHeart;
    this.homeTvSugar = homeTvSugar;
    this.homeTvUnlockConditionTitle = homeTvUnlockConditionTitle;
    this.homeVBgAward = homeVBgAward;
    this.homeVBgCondition = homeVBgCondition;
  }

  /**
   * Abstract so the subclass decides how to store the value and schedule a rebind; getData only
   * reads what that setter left in mData.
   */
  public abstract void setData(@Nullable UnlockChapterConditionsEntity data);

  @Nullable
  public UnlockChapterConditionsEntity getData() {
    return mData;
  }

  public abstract void setDataUnlockChapter1(
      @Nullable UnlockChapterConditionsEntity.UnlockChapter dataUnlockChapter1);

  @Nullable
  public UnlockChapterConditionsEntity.UnlockChapter getDataUnlockChapter1() {
    return mDataUnlockChapter1;
  }

  public abstract void setDataUnlockChapter2(
      @Nullable UnlockChapterConditionsEntity.UnlockChapter dataUnlockChapter2);

  @Nullable
  public UnlockChapterConditionsEntity.UnlockChapter getDataUnlockChapter2() {
    return mDataUnlockChapter2;
  }

  public abstract void setSugar(@Nullable Integer sugar);

  @Nullable
  public Integer getSugar() {
    return mSugar;
  }

  public abstract void setHeart(@Nullable Integer heart);

  @Nullable
  public Integer getHeart() {
    return mHeart;
  }

  @NonNull
  public static HomeChapterUnlockPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeChapterUnlockPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to the given parent, but the binding is still what
    // is returned.
    return ViewDataBinding.<HomeChapterUnlockPopupBinding>inflateInternal(inflater, R.layout.home_chapter_unlock_popup, root, attachToRoot, component);
  }

  @NonNull
  public static HomeChapterUnlockPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeChapterUnlockPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to place.
    return ViewDataBinding.<HomeChapterUnlockPopupBinding>inflateInternal(inflater, R.layout.home_chapter_unlock_popup, null, false, component);
  }

  public static HomeChapterUnlockPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeChapterUnlockPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, so view must be the root of a
    // home_chapter_unlock_popup tree.
    return (HomeChapterUnlockPopupBinding)bind(component, view, R.layout.home_chapter_unlock_popup);
  }
}
