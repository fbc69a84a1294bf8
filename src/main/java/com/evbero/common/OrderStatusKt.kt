/*
 * Looks up an order status label by code, returning the ERROR label for any code that no status
 * matches.
 */
@file:JvmName("OrderStatusKt")

package com.evbero.common

fun getOrderStatusFormat(code: Int): String {
    for (status in OrderStatus.values()) {
        if (status.code == code) return status.message
    }
    return OrderStatus.ERROR.message
}
