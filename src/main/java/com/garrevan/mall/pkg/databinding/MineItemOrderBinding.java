/*
 * Typed handle for one order row in the "mine" section, with its title, count, price, state, image
 * and two action buttons. It holds the orderinfo and imageurl variables; the concrete subclass
 * writes them through the abstract setters and turns them into view updates. The static inflate
 * and bind methods create the binding from R.layout.mine_item_order. The forms without a component
 * use DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrevan.mall.pkg.R;
import com.garrevan.mall.pkg.entity.OrderEntity;

/**
 * Abstract: the variable setters are implemented by the concrete binding, which also marks what
 * must be rebound.
 */
public abstract class MineItemOrderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView itemOrderCount;
    @NonNull
    public final AppCompatImageView itemOrderIv;
    @NonNull
    public final AppCompatButton itemOrderPayImme;
    @NonNull
    public final AppCompatTextView itemOrderPrice;
    @NonNull
    public final AppCompatButton itemOrderSeeLogistics;
    @NonNull
    public final AppCompatTextView itemOrderState;
    @NonNull
    public final AppCompatTextView itemOrderTitle;
    /**
     * Current order, set only through setOrderinfo so that the change is marked for a rebind; it
     * may be null.
     */
    @Bindable
    protected OrderEntity mOrderinfo;
    /**
     * Image address for the row, used apart from orderinfo and able to change on its own.
     */
    @Bindable
    protected String mImageurl;

    /**
     * The views come in the order the concrete binding passes them from its bindings array; each
     * is stored once and never replaced.
     */
    protected MineItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView itemOrderCount, AppCompatImageView itemOrderIv, AppCompatButton itemOrderPayImme,
        AppCompatTextView itemOrderPrice, AppCompatButton itemOrderSeeLogistics,
        AppCompatTextView itemOrderState, AppCompatTextView itemOrderTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemOrderCount = itemOrderCount;
        this.itemOrderIv = itemOrderIv;
        this.itemOrderPayImme = itemOrderPayImme;
        this.itemOrderPrice = itemOrderPrice;
        this.itemOrderSeeLogistics = itemOrderSeeLogistics;
        this.itemOrderState = itemOrderState;
        this.itemOrderTitle = itemOrderTitle;
    }


    /**
     * Implementations must store the value and request a rebind; setting the field alone would not
     * update the views.
     */
    public abstract void setOrderinfo(@Nullable OrderEntity orderinfo);
    @Nullable
    public OrderEntity getOrderinfo() {
        return mOrderinfo;
    }

    public abstract void setImageurl(@Nullable String Imageurl);
    @Nullable
    public String getImageurl() {
        return mImageurl;
    }

    //static getters for DataBindingUtil
    @NonNull
    public static MineItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the row is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id chooses the concrete class, and the cast relies on it mapping to this
        // binding.
        return (MineItemOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the row is inflated detached and without parent layout params.
        return (MineItemOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_order, null, false, bindingComponent);
    }
    @NonNull
    public static MineItemOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineItemOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a row view that is already inflated from mine_item_order.
        return (MineItemOrderBinding)bind(bindingComponent, view, R.layout.mine_item_order);
    }

}
