/*
 * Immutable record whose logisticsContents list may be null, not only empty.
 */
package com.garrevan.mall.pkg.entity

data class LogisticsEntity(
    val companyName: String?,
    val companyShortName: String?,
    val logisticsContents: List<LogisticsContent>?,
    val logisticsNo: String?,
    val orderRecordId: String?
)
