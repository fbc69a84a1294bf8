/*
 * Describes one commodity in an order and derives display text for its SKU attributes and line
 * total.
 */
package com.garrevan.mall.pkg.entity

import com.evbero.common.entity.CommonImageResource
import com.evbero.common.ext.format

data class OrderCommodityInfo(
    val commodityId: String?,
    var number: Int?,
    val commodityName: String?,
    val salePrice: String?,
    val skuName: String?,
    val skuAttributeList: List<String>?,
    val specImageResourceInfo: CommonImageResource?,
) {
    /**
     * Adds two spaces after each attribute, so ["Red","XL"] gives "Red  XL  "; a null list gives
     * an empty string.
     */
    val skuNameList: String
        get() {
            val builder = StringBuilder()
            skuAttributeList?.forEach {
                builder.append(it).append("  ")
            }
            return builder.toString()
        }

    val totalPrice: String
        get() {
            // A null number or unparsable salePrice counts as zero; for example, 2 and "9.5" give
            // 19.0 before format.
            val total = (number ?: 0) * (salePrice?.toDoubleOrNull() ?: 0.0)
            return total.format()
        }
}
