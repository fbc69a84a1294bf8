/*
 * Binds the main goods detail item. The whole entity goes to the layout, and a showTitle flag is
 * derived from whether the entity carries any commodity resources.
 */
package com.evbero.home.pkg.goods.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.evbero.home.pkg.databinding.HomeItemBinderGoodsInfoBinding
import com.evbero.home.pkg.entity.goods.GoodsDetailEntity

/**
 * 商品详情视图
 */
class GoodsDetailInfoBinder : QuickDataBindingItemBinder<GoodsDetailEntity, HomeItemBinderGoodsInfoBinding>() {
    override fun convert(holder: BinderDataBindingHolder<HomeItemBinderGoodsInfoBinding>, data: GoodsDetailEntity) {
        holder.dataBinding.data = data
        // Null and empty lists both give false, so the title is hidden unless at least one
        // resource exists.
        holder.dataBinding.showTitle = !data.commodityResources.isNullOrEmpty()
    }

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int)
            : HomeItemBinderGoodsInfoBinding {
        return HomeItemBinderGoodsInfoBinding.inflate(layoutInflater, parent, false)
    }
}
