/*
 * Maps an integer code to its PayType with a linear scan, returning TYPE_ERROR when no code
 * matches.
 */
@file:JvmName("PayTypeKt")

package com.evbero.common

fun getPayType(type: Int): PayType {
    for (payType in PayType.values()) {
        if (payType.type == type) return payType
    }
    return PayType.TYPE_ERROR
}
