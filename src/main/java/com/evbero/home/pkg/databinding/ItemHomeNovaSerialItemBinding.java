/*
 * Holds the views of one chapter row and the Chapter it shows, and offers the ways to create that
 * binding. Every inflate overload ends in inflateInternal with the same row layout, and bind wraps
 * a view already inflated from that layout. The concrete subclass implements setData and copies
 * Chapter values onto the views. getData only returns the stored field, so it stays null until
 * setData runs, and callers should go through setData so that a rebind is scheduled.
 */
package com.evbero.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.R;
import com.evbero.home.pkg.entity.Chapter;
import com.lihang.ShadowLayout;

public abstract class ItemHomeNovaSerialItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView itemIv;

    @NonNull
    public final ShadowLayout itemLl;

    @NonNull
    public final ShadowLayout itemSub;

    @NonNull
    public final ShadowLayout progress;

    @Bindable
    protected Chapter mData;

    protected ItemHomeNovaSerialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView itemIv, ShadowLayout itemLl, ShadowLayout itemSub, ShadowLayout progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIv = itemIv;
        this.itemLl = itemLl;
        this.itemSub = itemSub;
        this.progress = progress;
    }

    public abstract void setData(@Nullable Chapter data);

    @Nullable
    public Chapter getData() {
        return mData;
    }

    @NonNull
    public static ItemHomeNovaSerialItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller must add the
        // view itself; with true, the row is added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeNovaSerialItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeNovaSerialItemBinding>inflateInternal(inflater, R.layout.item_home_nova_serial_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeNovaSerialItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeNovaSerialItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the row root's layout_ attributes have no container to
        // resolve against.
        return ViewDataBinding.<ItemHomeNovaSerialItemBinding>inflateInternal(inflater, R.layout.item_home_nova_serial_item, null, false, component);
    }

    public static ItemHomeNovaSerialItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeNovaSerialItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemHomeNovaSerialItemBinding)bind(component, view, R.layout.item_home_nova_serial_item);
    }
}
