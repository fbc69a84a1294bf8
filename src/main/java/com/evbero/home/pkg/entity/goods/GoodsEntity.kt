/*
 * Carries one goods record as immutable values, with data-class equality and copying only.
 */
package com.evbero.home.pkg.entity.goods

/**
 * Every property is nullable, so each read needs a null check.
 */
data class GoodsEntity(
    val avatarDollBigImage: String?,
    val avatarDollId: Long?,
    val avatarDollName: String?,
    val avatarId: Long?,
    val avatarName: String?,
    val commodityPrice: String?,
    val haveFlag: String?,
    val id: Long?,
    val noticeFlag: String?,
    val onSaleSecond: Long?,
    val saleStartTime: String?,
    val seriesId: Long?,
    val seriesName: String?
)
