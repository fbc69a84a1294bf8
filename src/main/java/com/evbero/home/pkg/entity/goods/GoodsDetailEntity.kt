/*
 * Holds one goods item's detail as nullable fields plus a nested list of resources.
 */
package com.evbero.home.pkg.entity.goods

/**
 * Every property is nullable and has no default, so callers must pass each one and readers must
 * handle null.
 */
data class GoodsDetailEntity(
    val avatarDollBigImage: String?,
    val avatarDollId: Long?,
    val avatarDollName: String?,
    val avatarId: Long?,
    val avatarName: String?,
    val commodityPrice: String?,
    val commodityResidueNumber: Int?,
    val commodityResources: List<CommodityResource>?,
    val commodityStockNumber: Int?,
    val commodityStockType: String?,
    val haveFlag: String?,
    val id: Long?,
    val noticeFlag: String?,
    val onSaleSecond: Long?,
    val saleStartTime: String?,
    val seriesId: Long?,
    val seriesName: String?
) {
    /**
     * isLast is the only var and defaults to false, so it can be changed after construction.
     */
    data class CommodityResource(
        val dollCommodityId: Long?,
        val height: Int?,
        val id: Long?,
        val resourceName: String?,
        val resourceSize: Long?,
        val resourceType: Int?,
        val resourceUrl: String?,
        val width: Int?,
        var isLast:Boolean = false
    )
}
