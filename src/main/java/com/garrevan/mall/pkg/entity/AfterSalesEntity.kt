/*
 * Models one after-sales record together with its commodity list; every property is nullable and
 * defaults to null, so an instance can be built from any subset of fields.
 */
package com.garrevan.mall.pkg.entity

data class AfterSalesEntity(
    val commodityInfoList: List<CommodityInfo>? = null,
    val id: String? = null,
    val maintainOrderNo: String? = null,
    val maintainScheduleStatus: Int? = null,
    val maintainType: Int? = null,
    val orderAmount: String? = null,
    val orderNo: String? = null,
    val orderRecordId: String? = null,
    val realityAmount: String? = null,
    val refundPrice: String? = null,
    val userId: String? = null,
    val requireRefundPrice: String? = null,
    val maintainCommodityNumber: Int? = null
)
