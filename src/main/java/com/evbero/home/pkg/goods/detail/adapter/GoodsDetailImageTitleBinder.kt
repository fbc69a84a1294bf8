/*
 * Renders a plain string as the title item of the goods detail image section. The title layout is
 * inflated once per holder, and convert then puts the string into the layout's data variable.
 */
package com.evbero.home.pkg.goods.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.evbero.home.pkg.databinding.HomeItemBinderGoodsImageTitleBinding

/**
 * 商品详情-图片标题
 */
class GoodsDetailImageTitleBinder : QuickDataBindingItemBinder<String, HomeItemBinderGoodsImageTitleBinding>() {
    override fun convert(holder: BinderDataBindingHolder<HomeItemBinderGoodsImageTitleBinding>, data: String) {
        holder.dataBinding.data = data
    }

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int)
            : HomeItemBinderGoodsImageTitleBinding {
        return HomeItemBinderGoodsImageTitleBinding.inflate(layoutInflater, parent, false)
    }
}
