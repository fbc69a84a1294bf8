/*
 * Wraps the list of prize previews, one LotteryPrizePre per entry.
 */
package com.evbero.box.pkg.entity

data class LottrePre(
    val lotteryPrizes: List<LotteryPrizePre>
)
