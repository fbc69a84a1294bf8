/*
 * Abstract binding for the order-confirm goods row. It exposes twelve views of
 * item_order_confirm_good_info as public final fields and holds two bindable inputs that
 * subclasses set: a CommoditySpecCombSku and a GoodsEntity. The protected constructor receives the
 * views already looked up and stores them, so callers can reach them directly after inflating. The
 * static inflate and bind helpers pass the layout id to ViewDataBinding and cast the result. The
 * component-free overloads use DataBindingUtil's default component.
 */
package com.garrevan.mall.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrevan.mall.pkg.entity.goods.CommoditySpecCombSku;
import com.garrevan.mall.pkg.entity.goods.GoodsEntity;
import com.evbero.common.widget.GoodNumChangeView;

public abstract class ItemOrderConfirmGoodInfoBinding extends ViewDataBinding {
    /**
     * Both inputs are bindable and each has its own BR id, so setVariable can route them
     * separately; they may be set in any order or left null.
     */
    @Bindable
    protected CommoditySpecCombSku mSkuData;
    @Bindable
    protected GoodsEntity mData;
    /**
     * A quantity widget that this binding only holds; the shown bind steps never write to it.
     */
    @NonNull
    public final GoodNumChangeView goodInputNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemOrderGoodEmscontent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemOrderGoodEmstitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemOrderGoodIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemOrderGoodName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemOrderGoodNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemOrderGoodNumtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemOrderGoodPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemOrderGoodType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemOrderTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemOrderTotalPrice;
    /**
     * A plain View kept for callers; no data is bound to it.
     */
    @NonNull
    public final View line;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register
     * listeners for.
     */
    protected ItemOrderConfirmGoodInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GoodNumChangeView goodInputNum
        , androidx.appcompat.widget.AppCompatTextView itemOrderGoodEmscontent
        , androidx.appcompat.widget.AppCompatTextView itemOrderGoodEmstitle
        , androidx.appcompat.widget.AppCompatImageView itemOrderGoodIv
        , androidx.appcompat.widget.AppCompatTextView itemOrderGoodName
        , androidx.appcompat.widget.AppCompatTextView itemOrderGoodNum
        , androidx.appcompat.widget.AppCompatTextView itemOrderGoodNumtitle
        , androidx.appcompat.widget.AppCompatTextView itemOrderGoodPrice
        , androidx.appcompat.widget.AppCompatTextView itemOrderGoodType
        , androidx.appcompat.widget.AppCompatTextView itemOrderTitle
        , androidx.appcompat.widget.AppCompatTextView itemOrderTotalPrice
        , View line
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodInputNum = goodInputNum;
        this.itemOrderGoodEmscontent = itemOrderGoodEmscontent;
        this.itemOrderGoodEmstitle = itemOrderGoodEmstitle;
        this.itemOrderGoodIv = itemOrderGoodIv;
        this.itemOrderGoodName = itemOrderGoodName;
        this.itemOrderGoodNum = itemOrderGoodNum;
        this.itemOrderGoodNumtitle = itemOrderGoodNumtitle;
        this.itemOrderGoodPrice = itemOrderGoodPrice;
        this.itemOrderGoodType = itemOrderGoodType;
        this.itemOrderTitle = itemOrderTitle;
        this.itemOrderTotalPrice = itemOrderTotalPrice;
        this.line = line;
    }
    /**
     * Abstract so that the subclass can mark its own dirty bit before requesting a rebind.
     */
    public abstract void setSkuData(@Nullable CommoditySpecCombSku SkuData);
    @Nullable
    public CommoditySpecCombSku getSkuData() {
        return mSkuData;
    }
    public abstract void setData(@Nullable GoodsEntity Data);
    @Nullable
    public GoodsEntity getData() {
        return mData;
    }
    @NonNull
    public static ItemOrderConfirmGoodInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderConfirmGoodInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemOrderConfirmGoodInfoBinding) ViewDataBinding.inflateInternal(inflater, com.garrevan.mall.pkg.R.layout.item_order_confirm_good_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderConfirmGoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderConfirmGoodInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with no parent, so the caller must add the returned root view.
        return (ItemOrderConfirmGoodInfoBinding) ViewDataBinding.inflateInternal(inflater, com.garrevan.mall.pkg.R.layout.item_order_confirm_good_info, null, false, bindingComponent);
    }
    @NonNull
    public static ItemOrderConfirmGoodInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderConfirmGoodInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from item_order_confirm_good_info, since the layout id
        // selects the binding class.
        return (ItemOrderConfirmGoodInfoBinding)bind(bindingComponent, view, com.garrevan.mall.pkg.R.layout.item_order_confirm_good_info);
    }
}
