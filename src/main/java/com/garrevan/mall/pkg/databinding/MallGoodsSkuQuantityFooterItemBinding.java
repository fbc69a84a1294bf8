/*
 * Typed handle for the quantity-footer item layout, which holds a single GoodNumChangeView. The
 * static inflate and bind methods all go through ViewDataBinding with
 * R.layout.mall_goods_sku_quantity_footer_item. The versions without a component pass
 * DataBindingUtil's default component to the deprecated versions that take one.
 */
package com.garrevan.mall.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrevan.mall.pkg.R;
import com.evbero.common.widget.GoodNumChangeView;

/**
 * Abstract so that callers get a concrete binding from inflateInternal or bind; it adds no
 * variables, only the view reference.
 */
public abstract class MallGoodsSkuQuantityFooterItemBinding extends ViewDataBinding {
    /**
     * Quantity picker in the footer, set once in the constructor and final after that.
     */
    @NonNull
    public final GoodNumChangeView goodInputNum;

    /**
     * _localFieldCount is how many observable fields the concrete binding watches; it is handed
     * straight to ViewDataBinding.
     */
    protected MallGoodsSkuQuantityFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GoodNumChangeView goodInputNum
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodInputNum = goodInputNum;
    }
    //static getters for DataBindingUtil
    @NonNull
    public static MallGoodsSkuQuantityFooterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component; attachToRoot decides whether the view is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MallGoodsSkuQuantityFooterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the layout id maps to a binding of this type; inflateInternal
        // picks the class from the layout.
        return (MallGoodsSkuQuantityFooterItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.mall_goods_sku_quantity_footer_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MallGoodsSkuQuantityFooterItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MallGoodsSkuQuantityFooterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the three-argument form with root null and attachToRoot false.
        return (MallGoodsSkuQuantityFooterItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.mall_goods_sku_quantity_footer_item, null, false, bindingComponent);
    }
    @NonNull
    public static MallGoodsSkuQuantityFooterItemBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MallGoodsSkuQuantityFooterItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds the given view against this layout id and casts the result to this type.
        return (MallGoodsSkuQuantityFooterItemBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.mall_goods_sku_quantity_footer_item);
    }

}
