/*
 * Typed handle for the order-cancel popup layout: a title, a dismiss icon, a RecyclerView and a
 * button. It has no bound variables; it only exposes the views. The static inflate and bind
 * methods create it from R.layout.mine_order_cancel_popup. The forms without a component use
 * DataBindingUtil's default component.
 */
package com.garrevan.mall.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevan.mall.pkg.R;

/**
 * Abstract: the concrete binding built for this layout finds the views and passes them to this
 * constructor.
 */
public abstract class MineOrderCancelPopupBinding extends ViewDataBinding {
    /**
     * Popup action button; callers attach its click handling, since no expression is bound to it
     * here.
     */
    @NonNull
    public final AppCompatButton dialogButton;
    /**
     * Icon that closes the dialog; callers wire its behavior.
     */
    @NonNull
    public final AppCompatImageView dialogDismiss;
    /**
     * List inside the popup; adapter and layout manager are left to the caller.
     */
    @NonNull
    public final RecyclerView dialogRecycler;
    @NonNull
    public final AppCompatTextView dialogTitle;

    /**
     * Each view is stored once and cannot be reassigned, so callers can keep references to them
     * for the life of the binding.
     */
    protected MineOrderCancelPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton dialogButton, AppCompatImageView dialogDismiss,
        RecyclerView dialogRecycler, AppCompatTextView dialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogButton = dialogButton;
        this.dialogDismiss = dialogDismiss;
        this.dialogRecycler = dialogRecycler;
        this.dialogTitle = dialogTitle;
    }
    //static getters for DataBindingUtil
    @NonNull
    public static MineOrderCancelPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the popup view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineOrderCancelPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id picks the concrete class, and the cast to this type relies on that
        // mapping.
        return (MineOrderCancelPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_order_cancel_popup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineOrderCancelPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineOrderCancelPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with no parent, which suits content that is later placed in a dialog.
        return (MineOrderCancelPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_order_cancel_popup, null, false, bindingComponent);
    }
    @NonNull
    public static MineOrderCancelPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineOrderCancelPopupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from mine_order_cancel_popup and casts the result.
        return (MineOrderCancelPopupBinding)bind(bindingComponent, view, R.layout.mine_order_cancel_popup);
    }

}
