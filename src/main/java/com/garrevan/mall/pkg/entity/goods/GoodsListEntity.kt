package com.garrevan.mall.pkg.entity.goods

import com.evbero.common.entity.CommonImageResource

/**
 * 商品实体
 */
data class GoodsListEntity(
    /**
     * 商品图片
     */
    val commodityImage: CommonImageResource?,
    /**
     * 商品名称
     */
    val commodityName: String?,
    /**
     * 实价价格
     */
    val commoditySalePrice: String?,
    /**
     * 市场价格
     */
    val commodityLinePrice: String?,
    /**
     * id
     */
    val id: Long?,
    /**
     * 介绍
     */
    val subTitle: String?
)
