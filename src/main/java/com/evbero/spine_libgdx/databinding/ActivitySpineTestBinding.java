/*
 * Declares the typed view references for activity_spine_test and the static ways to get a binding
 * for it. The constructor only stores the views it is handed; the subclass decides which inflated
 * view fills which field. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. Those either inflate
 * R.layout.activity_spine_test through inflateInternal or bind a view that is already inflated.
 */
package com.evbero.spine_libgdx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.spine_libgdx.R;

/**
 * Abstract binding for activity_spine_test: the room the Spine view goes into and the page's
 * buttons; no variables.
 */
public abstract class ActivitySpineTestBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only in the constructor, so a binding's views never change
   * after it is made.
   */
  @NonNull
  public final Button btn10;

  @NonNull
  public final Button btn11;

  @NonNull
  public final Button btn12;

  @NonNull
  public final Button btn13;

  @NonNull
  public final Button btn14;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

  @NonNull
  public final Button btnSetAnimate;

  @NonNull
  public final Button btnSetAnimate2;

  @NonNull
  public final Button btnSetAnimate3;

  @NonNull
  public final FrameLayout room;

  protected ActivitySpineTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn10, Button btn11, Button btn12, Button btn13, Button btn14, Button btn4,
      Button btn5, Button btn6, Button btn7, Button btn8, Button btn9, Button btnSetAnimate,
      Button btnSetAnimate2, Button btnSetAnimate3, FrameLayout room) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // ActivitySpineTestBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn10 = btn10;
    this.btn11 = btn11;
    this.btn12 = btn12;
    this.btn13 = btn13;
    this.btn14 = btn14;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnSetAnimate = btnSetAnimate;
    this.btnSetAnimate2 = btnSetAnimate2;
    this.btnSetAnimate3 = btnSetAnimate3;
    this.room = room;
  }

  @NonNull
  public static ActivitySpineTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot false the inflated view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpineTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpineTestBinding>inflateInternal(inflater, R.layout.activity_spine_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpineTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpineTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, as the one-argument inflate does.
    return ViewDataBinding.<ActivitySpineTestBinding>inflateInternal(inflater, R.layout.activity_spine_test, null, false, component);
  }

  public static ActivitySpineTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpineTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds an ActivitySpineTestBindingImpl for this layout id,
    // and the mapper throws instead if the view's tag does not match.
    return (ActivitySpineTestBinding)bind(component, view, R.layout.activity_spine_test);
  }
}
