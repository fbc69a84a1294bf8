package com.garrevan.mall.pkg.goods.detail.popup.sku.adapter

import com.chad.library.adapter.base.entity.SectionEntity
import com.garrevan.mall.pkg.entity.goods.CommodityAttr
import com.garrevan.mall.pkg.entity.goods.CommoditySpec

/**
 *商品规格实体
 */
data class SkuSectionEntity(
    val data: CommodityAttr? = null,
    val spec: CommoditySpec? = null,
    override val isHeader: Boolean = false
) : SectionEntity
