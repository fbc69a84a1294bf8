/*
 * Declares the binding for the character dialogue popup layout, holding its five views as final
 * public fields and offering static inflate and bind entry points. Each overload without a
 * component argument passes DataBindingUtil's default component to the matching overload that
 * takes one. That overload inflates the layout resource through inflateInternal. bind likewise
 * casts the base binding created for that layout's id.
 */
package com.evbero.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.R;

public abstract class HomeCharacterDialoguePopupBinding extends ViewDataBinding {
  @NonNull
  public final Guideline homeGuideline;

  @NonNull
  public final ImageView homeIvRole;

  @NonNull
  public final TextView homeTvDialogue;

  @NonNull
  public final TextView homeTvPrompt;

  @NonNull
  public final TextView homeTvPromptDot;

  /**
   * Only a concrete subclass calls this, passing the views it located in the inflated tree;
   * _localFieldCount is the number of observable fields it tracks.
   */
  protected HomeCharacterDialoguePopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline homeGuideline, ImageView homeIvRole, TextView homeTvDialogue,
      TextView homeTvPrompt, TextView homeTvPromptDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeGuideline = homeGuideline;
    this.homeIvRole = homeIvRole;
    this.homeTvDialogue = homeTvDialogue;
    this.homeTvPrompt = homeTvPrompt;
    this.homeTvPromptDot = homeTvPromptDot;
  }

  @NonNull
  public static HomeCharacterDialoguePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; the binding is returned
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCharacterDialoguePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCharacterDialoguePopupBinding>inflateInternal(inflater, R.layout.home_character_dialogue_popup, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCharacterDialoguePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCharacterDialoguePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<HomeCharacterDialoguePopupBinding>inflateInternal(inflater, R.layout.home_character_dialogue_popup, null, false, component);
  }

  public static HomeCharacterDialoguePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCharacterDialoguePopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or builds the binding for the given view under this layout's id, then casts it; the
    // view is expected to be that layout's root.
    return (HomeCharacterDialoguePopupBinding)bind(component, view, R.layout.home_character_dialogue_popup);
  }
}
