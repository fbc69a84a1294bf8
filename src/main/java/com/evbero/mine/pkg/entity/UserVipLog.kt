/*
 * One VIP log entry: day count, order amount as text, phone type and VIP type.
 */
package com.evbero.mine.pkg.entity

data class UserVipLog(
    val createBy: String?,
    val createTime: String?,
    val dayNumber: Int,
    val id: String?,
    val orderAmount: String,
    val phoneType: Int,
    val userId: String?,
    val vipType: Int,
    val vipTypeFormat: String?
)
