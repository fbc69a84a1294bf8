/*
 * Exposes the five views of activity_candy_paper_history plus two @Bindable variables, a title
 * string and a HeartSourceHistoryViewModel, for the layout's expressions. The setters are
 * abstract, so storing a value and reacting to it is left to the concrete subclass. The getters
 * only return the protected fields, which stay null until a setter stores something. The static
 * inflate and bind factories resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_candy_paper_history. The shorter overloads supply DataBindingUtil's
 * default component.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.evbero.mine.pkg.heartsourcehis.HeartSourceHistoryViewModel;
import com.google.android.material.tabs.TabLayout;
import com.evbero.mine.pkg.R;

/**
 * Binding for activity_candy_paper_history: title bar, balance, tabs and the history pages.
 */
public abstract class ActivityCandyPaperHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TabLayout tabCustomLayout;

  @NonNull
  public final AppCompatTextView tvHeartCount;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Protected so the subclass's setTitleString can store into it; null until that happens.
   */
  @Bindable
  protected String mTitleString;

  /**
   * Same pattern as mTitleString: written by the subclass's setter, returned by getViewmodel.
   */
  @Bindable
  protected HeartSourceHistoryViewModel mViewmodel;

  /**
   * Only the views are taken here; the two variables start null and are filled later through their
   * setters.
   */
  protected ActivityCandyPaperHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitleLayout,
      AppCompatImageView ivBack,
      TabLayout tabCustomLayout,
      AppCompatTextView tvHeartCount,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleLayout = clTitleLayout;
    this.ivBack = ivBack;
    this.tabCustomLayout = tabCustomLayout;
    this.tvHeartCount = tvHeartCount;
    this.viewPager2 = viewPager2;
  }

  /**
   * Abstract so the subclass can store the title and decide which views it affects.
   */
  public abstract void setTitleString(@Nullable String titleString);

  @Nullable
  public String getTitleString() {
    // Returns the stored field only; it starts no binding pass.
    return mTitleString;
  }

  /**
   * A null argument is allowed by the annotation, which leaves the binding with no view model.
   */
  public abstract void setViewmodel(@Nullable HeartSourceHistoryViewModel viewmodel);

  @Nullable
  public HeartSourceHistoryViewModel getViewmodel() {
    // Null until setViewmodel has been called.
    return mViewmodel;
  }

  @NonNull
  public static ActivityCandyPaperHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; attachToRoot true adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCandyPaperHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is what makes inflateInternal produce this binding type.
    return ViewDataBinding.<ActivityCandyPaperHistoryBinding>inflateInternal(inflater, R.layout.activity_candy_paper_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCandyPaperHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCandyPaperHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller places getRoot() itself.
    return ViewDataBinding.<ActivityCandyPaperHistoryBinding>inflateInternal(inflater, R.layout.activity_candy_paper_history, null, false, component);
  }

  public static ActivityCandyPaperHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCandyPaperHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only if view is the root of an activity_candy_paper_history inflation, as the cast
    // depends on that layout id.
    return (ActivityCandyPaperHistoryBinding)bind(component, view, R.layout.activity_candy_paper_history);
  }
}
