/*
 * Describes one favorited event and turns its purchase status, fetter numbers and star-source
 * price into display strings.
 */
package com.evbero.common.entity

data class MemoryBoxFavoriteEvent(
    val content: String?,
    val coverImageResource: CommonImageResource?,
    val fetterNumber: Int?,
    val liveGroupId: Long?,
    val liveGroupName: String?,
    val liveGroupStatus: String?,
    val liveGroupType:Int?,
    val maxFetterNumber: Int?,
    val minFetterNumber: Int?,
    val starSourceNumber: Int?,
    val userBuyEventStatus: Int?,
    val vipDiscount: Double?,
) {
    /**
     * Statuses 1 and 2 show the fetter range, e.g. 3 and 5 give "3~5", and equal bounds give one
     * number; other statuses show fetterNumber.
     */
    fun getFetterDesContent(): String {
        return when (userBuyEventStatus) {
            2, 1 -> {
                if (minFetterNumber != maxFetterNumber) {
                    "${minFetterNumber}~${maxFetterNumber}"
                } else {
                    "$minFetterNumber"
                }
            }

            else -> {
                "$fetterNumber"
            }
        }
    }

    fun encounterDesBtn(isVip: Boolean) = when (userBuyEventStatus) {
        3 -> {
            "再次邂逅"
        }

        2 -> {
            "开启邂逅"
        }

        // Price label for status 1: the VIP price is starSourceNumber times vipDiscount truncated,
        // e.g. 100 × 0.85 = 85; vipDiscount must then be non-null.
        1 -> {
            "${
                if (isVip) {
                    starSourceNumber?.times(vipDiscount!!)?.toInt()
                } else {
                    starSourceNumber
                }
            } 开启邂逅"
        }

        else -> {
            ""
        }
    }

    fun encounterSimpleDesBtn(isVip: Boolean):String{
        return if (isVip){
            starSourceNumber?.times(vipDiscount!!)?.toInt().toString()
        }else{starSourceNumber.toString()}
    }


    fun getVipDiscountInt():Int?{
        vipDiscount?.let {
            // Scales the discount to tenths as an integer, e.g. 0.8 becomes 8; a null discount
            // returns null.
            return (it * 10).toInt()
        }?:return null
    }



}
