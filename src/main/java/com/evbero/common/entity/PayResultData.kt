/*
 * Carries a payment's type, order id and a mutable amount.
 */
package com.evbero.common.entity

import com.evbero.common.PayType

class PayResultData(
    val payType: PayType,
    val orderId: String,
) {
    //支付金额
    var payMoney: String? = null


}
