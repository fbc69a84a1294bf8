/*
 * Gives typed access to the eleven views of the dialog_open_vip_type_bottom layout: two
 * RecyclerViews, two RadioButtons, a checked text view, a close image, a divider image and four
 * text views including payBtn. The protected constructor assigns each view to a final field in the
 * order of its parameters. The inflate and bind overloads all pass this layout's id to
 * ViewDataBinding's inflateInternal or bind, so callers get an instance either from a fresh
 * inflation or from an existing view tree.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.mine.pkg.R;

public abstract class DialogOpenVipTypeBottomBinding extends ViewDataBinding {
  /**
   * A checked text view, so its checked state can be read and toggled without a separate CheckBox.
   */
  @NonNull
  public final AppCompatCheckedTextView agreeTv;

  /**
   * One of two RecyclerViews in this layout; callers must tell dialogHintRecyclerView and
   * dialogRecycler apart by field, since both have the same type.
   */
  @NonNull
  public final RecyclerView dialogHintRecyclerView;

  @NonNull
  public final AppCompatImageView dialogIvDismiss;

  @NonNull
  public final AppCompatTextView dialogPayModelTitle;

  @NonNull
  public final RecyclerView dialogRecycler;

  @NonNull
  public final ImageView ivLine;

  /**
   * Declared as a text view rather than a Button; callers attach click handling to it directly.
   */
  @NonNull
  public final AppCompatTextView payBtn;

  /**
   * rbWx and rbZfb are separate fields; whether they exclude each other depends on their parent in
   * the layout, not on this class.
   */
  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RadioButton rbZfb;

  @NonNull
  public final TextView tvAssociate;

  @NonNull
  public final AppCompatTextView vipHint;

  /**
   * Eleven views after the base-class arguments. Because several parameters share a type, a
   * swapped argument would compile and bind the wrong view.
   */
  protected DialogOpenVipTypeBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckedTextView agreeTv,
      RecyclerView dialogHintRecyclerView, AppCompatImageView dialogIvDismiss,
      AppCompatTextView dialogPayModelTitle, RecyclerView dialogRecycler, ImageView ivLine,
      AppCompatTextView payBtn, RadioButton rbWx, RadioButton rbZfb, TextView tvAssociate,
      AppCompatTextView vipHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeTv = agreeTv;
    this.dialogHintRecyclerView = dialogHintRecyclerView;
    this.dialogIvDismiss = dialogIvDismiss;
    this.dialogPayModelTitle = dialogPayModelTitle;
    this.dialogRecycler = dialogRecycler;
    this.ivLine = ivLine;
    this.payBtn = payBtn;
    this.rbWx = rbWx;
    this.rbZfb = rbZfb;
    this.tvAssociate = tvAssociate;
    this.vipHint = vipHint;
  }

  @NonNull
  public static DialogOpenVipTypeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenVipTypeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenVipTypeBottomBinding>inflateInternal(inflater, R.layout.dialog_open_vip_type_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenVipTypeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back without a parent, which suits a dialog that sets its own content later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenVipTypeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag keep the view detached, and the root element's layout params
    // are not applied.
    return ViewDataBinding.<DialogOpenVipTypeBottomBinding>inflateInternal(inflater, R.layout.dialog_open_vip_type_bottom, null, false, component);
  }

  public static DialogOpenVipTypeBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenVipTypeBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree already inflated from dialog_open_vip_type_bottom.
    return (DialogOpenVipTypeBottomBinding)bind(component, view, R.layout.dialog_open_vip_type_bottom);
  }
}
