/*
 * Describes a purchasable virtual commodity; rewardNumber defaults to 0, while num, payType and
 * select can change after construction.
 */
package com.evbero.common.entity

data class VirtualCommodity(
        val appleCommodityId: String,
        val candyPaperNumber: Int,
        val commodityIconResourceId: String,
        val commodityPlatformType: Int,
        val commodityType: Int,
        val heartSourceNumber: Int,
        val id: String,
        val name: String,
        val price: Double,
        val sortNumber: Int,
        val rewardNumber: Int = 0,
        val commodityIconResourceInfo: CommonImageResource?,
        var num: Int?,
        var payType: Int?
) {
    /**
     * Declared in the body, so select is left out of equals, hashCode, copy and toString.
     */
    var select: Boolean = false
}
