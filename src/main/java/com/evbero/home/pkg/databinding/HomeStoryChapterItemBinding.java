/*
 * Supplies factories that inflate home_story_chapter_item or attach to a view already inflated
 * from it. The layout exposes no views or variables. Each overload routes to inflateInternal or
 * the base bind with R.layout.home_story_chapter_item. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evbero.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.R;

/**
 * Layout home_story_chapter_item of the old home tab: no bound views.
 */
public abstract class HomeStoryChapterItemBinding extends ViewDataBinding {
  /**
   * No view arguments, since the layout exposes no fields.
   */
  protected HomeStoryChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeStoryChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeStoryChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root provides layout params only.
    return ViewDataBinding.<HomeStoryChapterItemBinding>inflateInternal(inflater, R.layout.home_story_chapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeStoryChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeStoryChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false, so nothing is attached.
    return ViewDataBinding.<HomeStoryChapterItemBinding>inflateInternal(inflater, R.layout.home_story_chapter_item, null, false, component);
  }

  public static HomeStoryChapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeStoryChapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind.
    return (HomeStoryChapterItemBinding)bind(component, view, R.layout.home_story_chapter_item);
  }
}
