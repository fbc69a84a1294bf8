/*
 * Plain VIP welfare record whose fields are all nullable, so callers must null-check each one.
 */
package com.evbero.common.entity

data class VipWelfare(
    val id: String?,
    val logoUrl: String?,
    val remark: String?,
    val sortNumber: Int?,
    val title: String?,
    val typeId: Int?,
    val abbreviation: String?
)
