/*
 * Card quality tiers, each carrying an integer code in type; M is 10, and R, SR and SSR use 20 to
 * 22.
 */
package com.evbero.common

enum class CardQualityType(val type: Int) {
    M(10), R(20), SR(21), SSR(22)
}
