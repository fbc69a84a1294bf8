/*
 * Holds payment-order result fields, all nullable strings: signed prepay parameters, result and
 * return codes, and order record identifiers.
 */
package com.evbero.common.entity

data class CommonOrderPayEntity(
    val appId: String?,
    val nonceStr: String?,
    val packageValue: String?,
    val sign: String?,
    val prepayId: String?,
    val resultCode: String?,
    val returnCode: String?,
    val returnMsg: String?,
    val signType: String?,
    val timeStamp: String?,
    val partnerId: String?,
    val orderRecordId: String?,
    val aliPayOrderId: String?
)
