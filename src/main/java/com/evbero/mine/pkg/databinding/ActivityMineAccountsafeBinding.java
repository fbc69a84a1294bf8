/*
 * Binds the account-safety screen's layout to typed view fields and two bindable variables: a view
 * model and a click handler. Static inflate and bind factories produce the binding from a
 * LayoutInflater or from an existing view. Setters are left abstract, so a concrete subclass
 * decides how setting a variable marks the binding dirty and refreshes the views. The getters only
 * return the protected fields that those setters write.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.R;
import com.evbero.mine.pkg.accountsafe.AccountSafeViewModel;
import com.evbero.mine.pkg.accountsafe.MineAccountSafeActivity;

public abstract class ActivityMineAccountsafeBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included header layout rather than a plain view, so it has its own
   * variables and rebinding.
   */
  @NonNull
  public final MinePublicHeadBinding mineAccountHead;

  @NonNull
  public final LinearLayout mineAccountLlChangephone;

  @NonNull
  public final LinearLayout mineAccountLlLogout;

  @NonNull
  public final LinearLayout mineAccountLlQqbindingState;

  @NonNull
  public final LinearLayout mineAccountLlUsername;

  @NonNull
  public final LinearLayout mineAccountLlUserphone;

  @NonNull
  public final LinearLayout mineAccountLlWxbindingState;

  @NonNull
  public final AppCompatTextView mineAccountTvChangephone;

  @NonNull
  public final AppCompatTextView mineAccountTvQqbindingState;

  @NonNull
  public final AppCompatTextView mineAccountTvUsername;

  @NonNull
  public final AppCompatTextView mineAccountTvUserphone;

  @NonNull
  public final AppCompatTextView mineAccountTvWxbindingState;

  @NonNull
  public final ImageView mineAccountsafeIvHeadicon;

  @NonNull
  public final AppCompatButton mineBtnLoginOut;

  /**
   * Protected so the concrete subclass's setter can store it; stays null until setViewmodel is
   * called, and getViewmodel returns that null.
   */
  @Bindable
  protected AccountSafeViewModel mViewmodel;

  /**
   * Handler whose methods the row and button click listeners call; null means clicks have no
   * effect.
   */
  @Bindable
  protected MineAccountSafeActivity.ProxyClick mClick;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * every view field is assigned once here and never changes afterwards.
   */
  protected ActivityMineAccountsafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MinePublicHeadBinding mineAccountHead, LinearLayout mineAccountLlChangephone,
      LinearLayout mineAccountLlLogout, LinearLayout mineAccountLlQqbindingState,
      LinearLayout mineAccountLlUsername, LinearLayout mineAccountLlUserphone,
      LinearLayout mineAccountLlWxbindingState, AppCompatTextView mineAccountTvChangephone,
      AppCompatTextView mineAccountTvQqbindingState, AppCompatTextView mineAccountTvUsername,
      AppCompatTextView mineAccountTvUserphone, AppCompatTextView mineAccountTvWxbindingState,
      ImageView mineAccountsafeIvHeadicon, AppCompatButton mineBtnLoginOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineAccountHead = mineAccountHead;
    this.mineAccountLlChangephone = mineAccountLlChangephone;
    this.mineAccountLlLogout = mineAccountLlLogout;
    this.mineAccountLlQqbindingState = mineAccountLlQqbindingState;
    this.mineAccountLlUsername = mineAccountLlUsername;
    this.mineAccountLlUserphone = mineAccountLlUserphone;
    this.mineAccountLlWxbindingState = mineAccountLlWxbindingState;
    this.mineAccountTvChangephone = mineAccountTvChangephone;
    this.mineAccountTvQqbindingState = mineAccountTvQqbindingState;
    this.mineAccountTvUsername = mineAccountTvUsername;
    this.mineAccountTvUserphone = mineAccountTvUserphone;
    this.mineAccountTvWxbindingState = mineAccountTvWxbindingState;
    this.mineAccountsafeIvHeadicon = mineAccountsafeIvHeadicon;
    this.mineBtnLoginOut = mineBtnLoginOut;
  }

  /**
   * The subclass implementation stores the model, flags its fields for re-reading and requests a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable AccountSafeViewModel viewmodel);

  public AccountSafeViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable MineAccountSafeActivity.ProxyClick click);

  public MineAccountSafeActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component, so this is the usual entry point when inflating into a
   * parent.
   */
  @NonNull
  public static ActivityMineAccountsafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates activity_mine_accountsafe, attaching it to root only when
   * attachToRoot is true, and returns the binding built for the new tree.
   */
  @NonNull
  @Deprecated
  public static ActivityMineAccountsafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAccountsafeBinding>inflateInternal(inflater, R.layout.activity_mine_accountsafe, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the inflated root is returned detached and its own
   * layout parameters from the XML are not applied by a parent.
   */
  @NonNull
  public static ActivityMineAccountsafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAccountsafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAccountsafeBinding>inflateInternal(inflater, R.layout.activity_mine_accountsafe, null, false, component);
  }

  /**
   * Binds an already inflated view tree instead of inflating a new one, again with the default
   * component.
   */
  @NonNull
  public static ActivityMineAccountsafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAccountsafeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_mine_accountsafe, since the layout id passed
    // here selects which binding class is built.
    return (ActivityMineAccountsafeBinding)bind(component, view, R.layout.activity_mine_accountsafe);
  }
}
