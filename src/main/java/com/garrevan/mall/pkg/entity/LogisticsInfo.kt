/*
 * Immutable record of three nullable strings plus a nullable Int logisticsStatus.
 */
package com.garrevan.mall.pkg.entity

data class LogisticsInfo(
    val companyName: String?,
    val companyShortName: String?,
    val logisticsNo: String?,
    val logisticsStatus: Int?
)
