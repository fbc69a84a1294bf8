package com.evbero.mine.pkg.entity

/**
 * 物流信息
 */
data class LogisticsInfoContent(
    val context: String?,
    val status: String?,
    val statusCode: Int?,
    val time: String?
)
