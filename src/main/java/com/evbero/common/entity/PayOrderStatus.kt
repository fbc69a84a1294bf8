package com.evbero.common.entity

/**
 * Every field is nullable, so callers must handle any value being absent.
 */
data class PayOrderStatus (
    //订单编号
    val orderId:String?,
    //订单状态
    val orderStatus:Int?,
    //支付状态
    val payStatus:Int?,
    //支付是否成功
    val paySuccessFlag:Boolean?
)
