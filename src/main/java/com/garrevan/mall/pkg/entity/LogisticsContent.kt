/*
 * Immutable value of four nullable strings, with statusCode held as text.
 */
package com.garrevan.mall.pkg.entity

data class LogisticsContent(
    val context: String?,
    val time: String?,
    val status: String?,
    val statusCode: String?
)
