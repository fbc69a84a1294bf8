package com.garrevan.mall.pkg.entity.goods

/**
 * Description: 规格商品
 */
data class GoodsDetailSkuEntity(
	val commoditySpecCombSkus: List<CommoditySpecCombSku>?,
	val commoditySpecs: List<CommoditySpec>?,
	val confirmContent: String?,
	val defaultCommoditySku: CommoditySpecCombSku?
)
