/*
 * Immutable pair of nullable strings, context and time, compared by value.
 */
package com.garrevan.mall.pkg.entity

data class ItemLogisticsInfo(
    val context: String?,
    val time: String?
)
