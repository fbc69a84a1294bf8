/*
 * Holds one record of a change to a user's heart source count; every field defaults to null.
 */
package com.evbero.mine.pkg.entity

data class UserHeartSource(
    val afterNumber: Int? = null,
    val beforeNumber: Int? = null,
    val changeType: Int? = null,
    val changeTypeDesc:String?=null,
    val createBy: Long? = null,
    val createTime: String? = null,
    val id: Long? = null,
    val number: Int? = null,
    val userId: Long? = null
)
