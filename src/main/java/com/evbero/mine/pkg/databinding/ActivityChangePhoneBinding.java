/*
 * Declares the views and variables of the activity_change_phone layout: a fragment container, the
 * binding of an included header, and two bindable variables, a ChangePhoneViewModel and a
 * ChangePhoneActivity.ProxyClick, whose setters a subclass supplies. The static inflate and bind
 * methods build the binding through ViewDataBinding with the default component and cast the result
 * to this type.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.R;
import com.evbero.mine.pkg.changephone.ChangePhoneActivity;
import com.evbero.mine.pkg.changephone.ChangePhoneViewModel;

public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainerView;
    /**
     * This is the binding object of an included layout, not a view; its own views are reached
     * through it.
     */
    @NonNull
    public final com.evbero.mine.pkg.databinding.MinePublicHeadBinding mineAccountHead;
    // variables
    @Bindable
    protected ChangePhoneViewModel mViewmodel;
    @Bindable
    protected ChangePhoneActivity.ProxyClick mClick;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks; the
     * view arguments arrive already found in the inflated layout.
     */
    protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView fragmentContainerView
        , com.evbero.mine.pkg.databinding.MinePublicHeadBinding mineAccountHead
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
        this.mineAccountHead = mineAccountHead;
    }
    /**
     * The getters below return whatever the last setter stored, or null before any call.
     */
    public abstract void setViewmodel(@Nullable ChangePhoneViewModel viewmodel);
    @Nullable
    public ChangePhoneViewModel getViewmodel() {
        return mViewmodel;
    }
    public abstract void setClick(@Nullable ChangePhoneActivity.ProxyClick click);
    @Nullable
    public ChangePhoneActivity.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout resolving to a binding of this type.
        return (ActivityChangePhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is inflated without a parent's layout parameters.
        return (ActivityChangePhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityChangePhoneBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChangePhoneBinding)bind(component, view, R.layout.activity_change_phone);
    }

}
