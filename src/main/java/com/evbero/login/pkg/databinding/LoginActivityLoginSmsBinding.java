/*
 * Defines the abstract binding for the login_activity_login_sms layout. It exposes the back
 * button, description, get-code text, code input and title as final view fields, plus two bindable
 * variables: a LoginSmsActivity click proxy and a LoginViewModel. The setters are abstract, left
 * for a concrete subclass, while the getters return the stored values. The static inflate and bind
 * methods all pass this layout's id to the ViewDataBinding helpers, and fall back to the default
 * binding component from DataBindingUtil.
 */
package com.evbero.login.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.widget.smscode.VerificationCodeInputView;
import com.evbero.login.pkg.R;
import com.evbero.login.pkg.login.LoginSmsActivity;
import com.evbero.login.pkg.login.LoginViewModel;

public abstract class LoginActivityLoginSmsBinding extends ViewDataBinding {

    /**
     * The view fields are assigned once in the constructor and never reassigned, so callers may
     * hold them for the binding's lifetime.
     */
    @NonNull
    public final AppCompatImageView loginBack;

    @NonNull
    public final AppCompatTextView loginDes;

    @NonNull
    public final AppCompatTextView loginGetSmsCode;

    @NonNull
    public final VerificationCodeInputView loginInputSmcode;

    @NonNull
    public final AppCompatTextView loginTitle;

    /**
     * This proxy is protected so a subclass's setClick can store it, and it stays null until a
     * proxy is set.
     */
    @Bindable
    protected LoginSmsActivity.ProxyClick mClick;

    /**
     * This view model stays null until setViewmodel stores one.
     */
    @Bindable
    protected LoginViewModel mViewmodel;

    /**
     * The views arrive already located by the subclass, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected LoginActivityLoginSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView loginBack, AppCompatTextView loginDes, AppCompatTextView loginGetSmsCode,
        VerificationCodeInputView loginInputSmcode, AppCompatTextView loginTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginBack = loginBack;
        this.loginDes = loginDes;
        this.loginGetSmsCode = loginGetSmsCode;
        this.loginInputSmcode = loginInputSmcode;
        this.loginTitle = loginTitle;
    }

    public abstract void setClick(@Nullable LoginSmsActivity.ProxyClick click);

    @Nullable
    public LoginSmsActivity.ProxyClick getClick() {
        return mClick;
    }

    /**
     * The setter is abstract, so the subclass decides how storing a new view model leads to a view
     * update.
     */
    public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

    @Nullable
    public LoginViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LoginActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, and the deprecated overload below does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginActivityLoginSmsBinding>inflateInternal(inflater, R.layout.login_activity_login_sms, root, attachToRoot, component);
    }

    @NonNull
    public static LoginActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root detached, so the caller
        // must add getRoot() to a container itself.
        return ViewDataBinding.<LoginActivityLoginSmsBinding>inflateInternal(inflater, R.layout.login_activity_login_sms, null, false, component);
    }

    public static LoginActivityLoginSmsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginActivityLoginSmsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from login_activity_login_sms, since the
        // inherited bind resolves the binding by that layout id.
        return (LoginActivityLoginSmsBinding)bind(component, view, R.layout.login_activity_login_sms);
    }
}
