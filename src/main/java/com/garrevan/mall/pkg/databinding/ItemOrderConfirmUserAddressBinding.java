/*
 * Abstract binding for the order-confirm address layout. It exposes the address-detail and
 * name-and-phone text views and holds an AddressEntity as bindable data that a subclass's setData
 * fills in. The protected constructor stores the views it is given. The static inflate and bind
 * helpers pass item_order_confirm_user_address to ViewDataBinding and cast the result, using
 * DataBindingUtil's default component when none is given.
 */
package com.garrevan.mall.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.export.entity.AddressEntity;

public abstract class ItemOrderConfirmUserAddressBinding extends ViewDataBinding {
    /**
     * Bindable so that notifyPropertyChanged(BR.data) from setData reaches listeners; getData
     * returns this same reference.
     */
    @Bindable
    protected AddressEntity mData;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemOrderAddressDetial;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemOrderNamePhone;
    /**
     * The two views arrive already located by the subclass and, being final, never change
     * afterwards.
     */
    protected ItemOrderConfirmUserAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView itemOrderAddressDetial
        , androidx.appcompat.widget.AppCompatTextView itemOrderNamePhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemOrderAddressDetial = itemOrderAddressDetial;
        this.itemOrderNamePhone = itemOrderNamePhone;
    }
    public abstract void setData(@Nullable AddressEntity Data);
    @Nullable
    public AddressEntity getData() {
        return mData;
    }
    @NonNull
    public static ItemOrderConfirmUserAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderConfirmUserAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemOrderConfirmUserAddressBinding) ViewDataBinding.inflateInternal(inflater, com.garrevan.mall.pkg.R.layout.item_order_confirm_user_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderConfirmUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderConfirmUserAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return (ItemOrderConfirmUserAddressBinding) ViewDataBinding.inflateInternal(inflater, com.garrevan.mall.pkg.R.layout.item_order_confirm_user_address, null, false, bindingComponent);
    }
    @NonNull
    public static ItemOrderConfirmUserAddressBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderConfirmUserAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from this layout, since the layout id picks the binding class to
        // build.
        return (ItemOrderConfirmUserAddressBinding)bind(bindingComponent, view, com.garrevan.mall.pkg.R.layout.item_order_confirm_user_address);
    }
}
