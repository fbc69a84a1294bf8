/*
 * Abstract binding for the cancel-reason row layout. It holds the ReasonContent as a bindable
 * property that a subclass fills in through setData. The static inflate and bind helpers pass the
 * item_order_cancel_reason layout id to ViewDataBinding and cast the result to this type. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.garrevan.mall.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrevan.mall.pkg.entity.ReasonContent;

public abstract class ItemOrderCancelReasonBinding extends ViewDataBinding {
    /**
     * Marked bindable so that notifyPropertyChanged(BR.data) in setData reaches property
     * listeners; getData returns this same reference.
     */
    @Bindable
    protected ReasonContent mData;
    protected ItemOrderCancelReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable ReasonContent Data);
    @Nullable
    public ReasonContent getData() {
        return mData;
    }
    @NonNull
    public static ItemOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemOrderCancelReasonBinding) ViewDataBinding.inflateInternal(inflater, com.garrevan.mall.pkg.R.layout.item_order_cancel_reason, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ItemOrderCancelReasonBinding) ViewDataBinding.inflateInternal(inflater, com.garrevan.mall.pkg.R.layout.item_order_cancel_reason, null, false, bindingComponent);
    }
    @NonNull
    public static ItemOrderCancelReasonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderCancelReasonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from item_order_cancel_reason, because the layout id tells the
        // library which binding class to build.
        return (ItemOrderCancelReasonBinding)bind(bindingComponent, view, com.garrevan.mall.pkg.R.layout.item_order_cancel_reason);
    }
}
