/*
 * Recursive record where each entry can hold a nested list of the same type, plus mutable level
 * and isChick fields.
 */
package com.evbero.mine.pkg.entity.address

data class DistrictEntity(
    val children: List<DistrictEntity>?,
    val id: Int?,
    val name: String?,
    var level:Int? = null,
    var isChick:Boolean = false
)
