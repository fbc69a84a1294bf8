/*
 * Holds one prize's amount, id, image, name and numeric prize and quality types.
 */
package com.evbero.box.pkg.entity

import com.evbero.common.entity.CommonImageResource

data class LotteryPrizePre(
    val amount: Double,
    val id: String,
    val imageResource: CommonImageResource,
    val name: String,
    val prizeType: Int,
    val qualityType: Int
)
