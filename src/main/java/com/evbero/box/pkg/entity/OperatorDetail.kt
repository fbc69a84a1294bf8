/*
 * Describes one operator: a banner image, an optional name image, its lottery prices and prize
 * images, and an optional BurstConfig.
 */
package com.evbero.box.pkg.entity

import com.evbero.common.entity.CommonImageResource

data class OperatorDetail(
    val bannerImageResource: CommonImageResource,
    val id: String,
    val lotteryPrices: List<LotteryPrice>,
    val lotteryPrizeImages: List<LotteryPrizeImage>,
    val nameImageResource: CommonImageResource?,
    val burstConfig:BurstConfig?
)
