/*
 * One lottery price option: draw number, price amount, currency type, name.
 */
package com.evbero.box.pkg.entity

data class LotteryPrice(
    val currencyType: Int,
    val drawNumber: Int,
    val id: String,
    val lotteryPrice: Int,
    val priceName: String
)
