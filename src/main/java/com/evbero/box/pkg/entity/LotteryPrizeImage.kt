/*
 * Pairs a prize image id with its image resource and quality type.
 */
package com.evbero.box.pkg.entity

import com.evbero.common.entity.CommonImageResource

data class LotteryPrizeImage(
    val id: String,
    val imageResource: CommonImageResource,
    val qualityType: Int
)
