/*
 * Models a reward offer tied to a live group. It derives a VIP discount figure and a VIP-adjusted
 * price from nullable fields, and copies most fields into a MemoryBoxFavoriteEvent.
 */
package com.evbero.live.pkg.entity.v2

import com.evbero.common.entity.CommonImageResource
import com.evbero.common.entity.MemoryBoxFavoriteEvent

data class ReadReceiveAwardEntity(
    val content: String?,
    val coverImageResource: CommonImageResource?,
    val discount: Double?,
    val vipDiscount: Double?,
    val discountContent: String?,
    val completeReadFetterNumber: Int?,
    val userFetterNumber: Int?,
    val liveGroupId: Long?,
    val liveGroupName: String?,
    val liveGroupStatus: String?,
    val liveGroupType: Int?,
    val maxFetterNumber: Int?,
    val minFetterNumber: Int?,
    val starSourceNumber: Int?,
    val userBuyEventStatus: Int?
) {
    // vip 折扣乘以 10 取整,折扣不大于 0 时为 null
    val discountStr: Int?
        get() {
            val vd = vipDiscount ?: return null
            // toInt truncates toward zero, so 0.85 gives 8 and 0.5 gives 5.
            return if (vd > 0) {
                (vd * 10).toInt()
            } else {
                null
            }
        }

    // 票价, 考虑有没有vip折扣
    fun getDiscountNumber(isVip: Boolean?): Int? {
        val v = starSourceNumber ?: return null
        val vd = vipDiscount ?: return v
        // Only a VIP with a discount strictly between 0 and 1 pays less: 100 at 0.8 gives 80, and
        // 99 at 0.85 gives 84 after truncation. A missing starSourceNumber yields null.
        return if (isVip == true && vd > 0 && vd < 1) {
            (v * vd).toInt()
        } else {
            v
        }
    }

    fun toMemoryBoxFavoriteEvent(): MemoryBoxFavoriteEvent {
        // Arguments are positional, so their order must follow the constructor; discount,
        // discountContent and completeReadFetterNumber are not passed.
        return MemoryBoxFavoriteEvent(
            content,
            coverImageResource,
            userFetterNumber,
            liveGroupId,
            liveGroupName,
            liveGroupStatus,
            liveGroupType,
            maxFetterNumber,
            minFetterNumber,
            starSourceNumber,
            userBuyEventStatus,
            vipDiscount
        )
    }
}
