/*
 * Abstract typed binding for the activity_mine_phone_new layout. It exposes a phone input, an
 * SMS-code input, two text views and the nested binding of an included header, plus bindable
 * click-proxy and view-model variables. Getters return whatever the subclass setters stored.
 * Static inflate and bind factories name the layout resource and delegate to ViewDataBinding, and
 * the overloads without a component use DataBindingUtil's default component.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.R;

public abstract class ActivityMinePhoneNewBinding extends ViewDataBinding {

    /**
     * Null until setClick runs; getClick returns it unchanged.
     */
    @Bindable
    protected com.evbero.mine.pkg.accountsafe.PhoneNewCheckActivity.ProxyClick mClick;
    /**
     * Null until setViewmodel runs; getViewmodel returns it unchanged.
     */
    @Bindable
    protected com.evbero.mine.pkg.accountsafe.PhoneNewCheckViewModel mViewmodel;

    public final AppCompatTextView loginBtn;
    public final AppCompatTextView loginGetSmsCode;
    public final AppCompatEditText loginInputPhone;
    public final AppCompatEditText loginInputSmcode;
    /**
     * A binding, not a view. It wraps the included header layout, whose views are reached through
     * it.
     */
    public final MinePublicHeadBinding minePhonenewHead;
    /**
     * The views arrive already cast, in this order. _localFieldCount is the number of observed
     * fields the base class tracks.
     */
    protected ActivityMinePhoneNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView loginBtn, AppCompatTextView loginGetSmsCode,
        AppCompatEditText loginInputPhone, AppCompatEditText loginInputSmcode,
        MinePublicHeadBinding minePhonenewHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginBtn = loginBtn;
        this.loginGetSmsCode = loginGetSmsCode;
        this.loginInputPhone = loginInputPhone;
        this.loginInputSmcode = loginInputSmcode;
        this.minePhonenewHead = minePhonenewHead;
    }

    /**
     * The implementation decides whether storing the proxy schedules a rebind.
     */
    public abstract void setClick(@Nullable com.evbero.mine.pkg.accountsafe.PhoneNewCheckActivity.ProxyClick click);

    @Nullable
    public com.evbero.mine.pkg.accountsafe.PhoneNewCheckActivity.ProxyClick getClick() {
        return mClick;
    }

    /**
     * The implementation decides whether storing the model schedules a rebind.
     */
    public abstract void setViewmodel(@Nullable com.evbero.mine.pkg.accountsafe.PhoneNewCheckViewModel viewmodel);

    @Nullable
    public com.evbero.mine.pkg.accountsafe.PhoneNewCheckViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityMinePhoneNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMinePhoneNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates activity_mine_phone_new and returns the binding created for its
        // root.
        return ViewDataBinding.<ActivityMinePhoneNewBinding>inflateInternal(inflater, R.layout.activity_mine_phone_new, null, false, component);
    }
    @NonNull
    public static ActivityMinePhoneNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component. When attachToRoot is true,
        // the root is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMinePhoneNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMinePhoneNewBinding>inflateInternal(inflater, R.layout.activity_mine_phone_new, root, attachToRoot, component);
    }

    @Nullable
    public static ActivityMinePhoneNewBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ActivityMinePhoneNewBinding bind(@NonNull View view,@Nullable Object component) {
        // The cast is valid because the layout ID determines which binding class is produced for
        // the view.
        return (ActivityMinePhoneNewBinding)bind(component, view, R.layout.activity_mine_phone_new);
    }
}
