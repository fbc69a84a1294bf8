/*
 * Declares the view handles and the vm variable for the activity_goods_detail_old layout, plus
 * static factories that inflate or attach it through ViewDataBinding helpers. The seven views are
 * given to the constructor once and then stay fixed. mVm holds the current GoodsDetailViewModel,
 * which subclasses store through setVm and callers read through getVm. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.evbero.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.R;

public abstract class ActivityGoodsDetailOldBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView goodsIvDetailBg;
    @NonNull
    public final android.widget.ImageView goodsIvDetailShare;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView goodsRvDetail;
    @NonNull
    public final android.widget.TextView goodsTvBuy;
    @NonNull
    public final android.widget.TextView goodsTvPrice;
    @NonNull
    public final android.view.View goodsVBg;
    @NonNull
    public final android.widget.ImageView ivBack;
    @Bindable
    protected com.evbero.home.pkg.goods.detail.GoodsDetailViewModel mVm;

    protected ActivityGoodsDetailOldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView goodsIvDetailBg
        , android.widget.ImageView goodsIvDetailShare
        , androidx.recyclerview.widget.RecyclerView goodsRvDetail
        , android.widget.TextView goodsTvBuy
        , android.widget.TextView goodsTvPrice
        , android.view.View goodsVBg
        , android.widget.ImageView ivBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsIvDetailBg = goodsIvDetailBg;
        this.goodsIvDetailShare = goodsIvDetailShare;
        this.goodsRvDetail = goodsRvDetail;
        this.goodsTvBuy = goodsTvBuy;
        this.goodsTvPrice = goodsTvPrice;
        this.goodsVBg = goodsVBg;
        this.ivBack = ivBack;
    }
    /**
     * The concrete binding implements this and decides how storing the model leads to a rebind;
     * null is allowed.
     */
    public abstract void setVm(@Nullable com.evbero.home.pkg.goods.detail.GoodsDetailViewModel vm);
    @Nullable
    public com.evbero.home.pkg.goods.detail.GoodsDetailViewModel getVm() {
        return mVm;
    }

    /**
     * root may be null; when attachToRoot is true, the new views are added to root.
     */
    @NonNull
    public static ActivityGoodsDetailOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoodsDetailOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGoodsDetailOldBinding>inflateInternal(inflater, R.layout.activity_goods_detail_old, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static ActivityGoodsDetailOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoodsDetailOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGoodsDetailOldBinding>inflateInternal(inflater, R.layout.activity_goods_detail_old, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_goods_detail_old rather than creating new views.
     */
    public static ActivityGoodsDetailOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGoodsDetailOldBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGoodsDetailOldBinding)bind(component, view, R.layout.activity_goods_detail_old);
    }
}
