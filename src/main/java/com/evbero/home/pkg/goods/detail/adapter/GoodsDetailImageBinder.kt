/*
 * Renders one commodity resource entry of the goods detail list. The library calls
 * onCreateDataBinding to inflate the item layout once per holder, then calls convert for each
 * bound position, which hands the whole resource object to the layout's data variable.
 */
package com.evbero.home.pkg.goods.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.evbero.home.pkg.databinding.HomeItemBinderGoodsImageBinding
import com.evbero.home.pkg.entity.goods.GoodsDetailEntity

class GoodsDetailImageBinder : QuickDataBindingItemBinder<GoodsDetailEntity.CommodityResource, HomeItemBinderGoodsImageBinding>() {
    override fun convert(holder: BinderDataBindingHolder<HomeItemBinderGoodsImageBinding>, data: GoodsDetailEntity.CommodityResource) {
        holder.dataBinding.data = data
    }

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): HomeItemBinderGoodsImageBinding {
        return HomeItemBinderGoodsImageBinding.inflate(layoutInflater, parent, false)
    }
}
