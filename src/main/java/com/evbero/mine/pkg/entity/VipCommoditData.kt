/*
 * Describes a purchasable VIP item and derives a discount badge by comparing price with showPrice.
 */
package com.evbero.mine.pkg.entity

data class VipCommoditData(
    val appleCommodityId: String?,
    val dayNumber: Int,
    val id: String?,
    val name: String?,
    val price: String?,
    val remark: String?,
    val showPrice: String?,
    val sugarNumber: Int?,
    val vipType: Int?,
    val vipTypeFormat: String?
) {
    val discountVisible: Boolean
        get() {
            // True only when showPrice is non-empty and parses to a value different from price.
            return showPrice != null && showPrice.isNotEmpty() &&
                    showPrice!!.toDouble() - price!!.toDouble() != 0.0
        }

    val discountText: String
        get() {
            if (!discountVisible) {
                return ""
            }

            // Ratio times ten, truncated: price 6.8 over showPrice 10 gives "6".
            return ((price!!.toDouble() / showPrice!!.toDouble() * 10.0).toInt()).toString()
        }

    var select: Boolean = false
}
