/*
 * Each goods list entity is bound into a data-binding row. The row's price text is built from its
 * sale price and its line price. Load-more support comes from LoadMoreModule.
 */
package com.garrevan.mall.pkg.goods.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrevan.mall.pkg.R
import com.garrevan.mall.pkg.databinding.MallGoodsItemBinding
import com.garrevan.mall.pkg.entity.goods.GoodsListEntity
import com.evbero.common.ext.getMallSalePrice

class MallGoodsAdapter :
    BaseQuickAdapter<GoodsListEntity, BaseDataBindingHolder<MallGoodsItemBinding>>(R.layout.mall_goods_item, null),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<MallGoodsItemBinding>, item: GoodsListEntity) {
        // If the holder has no binding, the row is left untouched.
        holder.dataBinding?.apply {
            data = item
            // The price text is set after the data binding, and 12 and 16 are passed through to
            // getMallSalePrice as given.
            mallTvPrice.text = getMallSalePrice(item.commoditySalePrice, 12, 16, originalPrice = item.commodityLinePrice)
        }
    }
}
