/*
 * Shows a product's spec choices as a sectioned list. The section adapter uses the entity's
 * isHeader flag to pick the layout: header rows bind the entity's CommoditySpec, and other rows
 * bind its CommodityAttr.
 */
package com.garrevan.mall.pkg.goods.detail.popup.sku.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrevan.mall.pkg.R
import com.garrevan.mall.pkg.databinding.GoodsDetailSkuHeadItemBinding
import com.garrevan.mall.pkg.databinding.GoodsDetailSkuItemBinding

/**
 *商品规格小适配器
 */
class GoodsSkuAdapter(data: MutableList<SkuSectionEntity>) :
    BaseSectionQuickAdapter<SkuSectionEntity, BaseDataBindingHolder<ViewDataBinding>>(
        R.layout.goods_detail_sku_head_item,
        R.layout.goods_detail_sku_item,
        data
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ViewDataBinding>,
        item: SkuSectionEntity
    ) {
        // The cast assumes non-header rows come from goods_detail_sku_item. A null item.data is
        // handed to the binding unchanged.
        val binding = holder.dataBinding as GoodsDetailSkuItemBinding
        binding.data = item.data

    }

    override fun convertHeader(
        helper: BaseDataBindingHolder<ViewDataBinding>,
        item: SkuSectionEntity
    ) {
        val binding = helper.dataBinding as GoodsDetailSkuHeadItemBinding
        binding.data = item.spec
    }

}
