/*
 * Holds one after-sales record as a value, with its goods as CommodityInfo entries and every
 * amount kept as a string.
 */
package com.garrevan.mall.pkg.entity

/**
 * Every property is nullable with a null default, so any subset of fields can be supplied.
 */
data class AftersalesDetail(
    val commodityInfoList: List<CommodityInfo>? = null,
    val createBy: String? = null,
    val createTime: String? = null,
    val id: String? = null,
    val maintainOrderNo: String? = null,
    val maintainReason: String? = null,
    val maintainScheduleStatus: Int? = null,
    val maintainType: Int? = null,
    val orderAmount: String? = null,
    val orderNo: String? = null,
    val orderRecordId: String? = null,
    val problemDescription: String? = null,
    val processingTime: String? = null,
    val realityAmount: String? = null,
    val receiptRemark: String? = null,
    val refundPrice: String? = null,
    val requireRefundPrice: String? = null,
    //退款方式
    val refundType:Int?=null,
    val refusedRefundRemark:String?=null,
    // 售后商品总数量
    val maintainCommodityNumber: Int? =null,
    val remark: String? = null
)
