/*
 * Holds typed references to the live_popup_complete_prompt layout: a DrawableTextView, a close
 * ImageView and an AppCompatTextView title. It also keeps two bindable inputs, a title string and
 * an Integer count. The static inflate and bind factories pass the layout id to ViewDataBinding,
 * which builds the concrete binding. The setters are abstract, so how these values reach the views
 * is decided by the concrete class, while the getters return the stored fields.
 */
package com.evbero.live.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.widget.DrawableTextView;
import com.evbero.live.pkg.R;

public abstract class LivePopupCompletePromptBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView dialogFetter;

  @NonNull
  public final ImageView dialogIvClose;

  @NonNull
  public final AppCompatTextView dialogTitle;

  /**
   * Only the subclass setters write these inputs; a null title or count means it was never set or
   * was cleared.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected Integer mFetterNumber;

  /**
   * The views are resolved by the caller and kept in final fields, so later code can rely on the
   * same instances.
   */
  protected LivePopupCompletePromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawableTextView dialogFetter, ImageView dialogIvClose,
      AppCompatTextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFetter = dialogFetter;
    this.dialogIvClose = dialogIvClose;
    this.dialogTitle = dialogTitle;
  }

  /**
   * The implementation must store the title and schedule a rebind; writing mTitle directly would
   * skip the rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The value is a boxed Integer, so null is allowed and must be handled wherever it is read.
   */
  public abstract void setFetterNumber(@Nullable Integer fetterNumber);

  @Nullable
  public Integer getFetterNumber() {
    return mFetterNumber;
  }

  /**
   * Delegates with the default DataBindingComponent; with attachToRoot false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static LivePopupCompletePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePopupCompletePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to create.
    return ViewDataBinding.<LivePopupCompletePromptBinding>inflateInternal(inflater, R.layout.live_popup_complete_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static LivePopupCompletePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePopupCompletePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LivePopupCompletePromptBinding>inflateInternal(inflater, R.layout.live_popup_complete_prompt, null, false, component);
  }

  /**
   * Wraps an already inflated hierarchy; the cast assumes it came from live_popup_complete_prompt.
   */
  public static LivePopupCompletePromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePopupCompletePromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (LivePopupCompletePromptBinding)bind(component, view, R.layout.live_popup_complete_prompt);
  }
}
