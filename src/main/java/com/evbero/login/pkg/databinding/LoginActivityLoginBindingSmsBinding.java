/*
 * Declares the abstract binding for the login_activity_login_binding_sms layout. It holds typed
 * references to five views and two bindable variables, a click proxy and a LoginViewModel, plus
 * static factories that inflate the layout or attach to a view that already exists. The setters
 * are abstract, so a concrete subclass decides how a new variable value schedules a view update,
 * while the getters only return the stored fields. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, and uses the default
 * binding component when none is given.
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
import com.evbero.login.pkg.login.LoginViewModel;
import com.evbero.login.pkg.loginbinding.LoginBindingSmsActivity;

public abstract class LoginActivityLoginBindingSmsBinding extends ViewDataBinding {

    /**
     * The five view fields are final and set once in the constructor from views the subclass
     * passes in, so they never change for the binding's lifetime.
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
     * This click proxy is protected so the subclass's setter can write it, and it stays null until
     * a proxy is set.
     */
    @Bindable
    protected LoginBindingSmsActivity.ProxyClick mClick;

    /**
     * This view model supplies the text and clickable state, and it stays null until setViewmodel
     * runs.
     */
    @Bindable
    protected LoginViewModel mViewmodel;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding and sizes how many observable
     * fields the binding can register listeners on.
     */
    protected LoginActivityLoginBindingSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView loginBack, AppCompatTextView loginDes, AppCompatTextView loginGetSmsCode,
        VerificationCodeInputView loginInputSmcode, AppCompatTextView loginTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginBack = loginBack;
        this.loginDes = loginDes;
        this.loginGetSmsCode = loginGetSmsCode;
        this.loginInputSmcode = loginInputSmcode;
        this.loginTitle = loginTitle;
    }

    /**
     * The setter is abstract so the implementation can both store the proxy and flag it for the
     * next rebind.
     */
    public abstract void setClick(@Nullable LoginBindingSmsActivity.ProxyClick click);

    @Nullable
    public LoginBindingSmsActivity.ProxyClick getClick() {
        return mClick;
    }

    public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

    @Nullable
    public LoginViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * This overload inflates with the default component from DataBindingUtil, and attachToRoot has
     * the usual LayoutInflater meaning for root.
     */
    @NonNull
    public static LoginActivityLoginBindingSmsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivityLoginBindingSmsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.login_activity_login_binding_sms and returns the
        // binding the library creates for it, typed as this class.
        return ViewDataBinding.<LoginActivityLoginBindingSmsBinding>inflateInternal(inflater, R.layout.login_activity_login_binding_sms, root, attachToRoot, component);
    }

    @NonNull
    public static LoginActivityLoginBindingSmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivityLoginBindingSmsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root detached and without
        // parent layout params.
        return ViewDataBinding.<LoginActivityLoginBindingSmsBinding>inflateInternal(inflater, R.layout.login_activity_login_binding_sms, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static LoginActivityLoginBindingSmsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginActivityLoginBindingSmsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view came from login_activity_login_binding_sms, since the
        // inherited bind resolves the binding by that layout id.
        return (LoginActivityLoginBindingSmsBinding)bind(component, view, R.layout.login_activity_login_binding_sms);
    }
}
