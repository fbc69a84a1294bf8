/*
 * Holds one card's id, name and two image resources, plus nullable owned count, ownership and new
 * flags and quality type.
 */
package com.evbero.box.pkg.entity

import com.evbero.common.entity.CommonImageResource

data class FetterCard(
    val haveCardNumber: Int?,
    val haveFlag: Boolean?,
    val newFlag: Boolean?,
    val haveSmallImageResource: CommonImageResource,
    val id: String,
    val name: String,
    val qualityType: Int?,
    val smallImageResource: CommonImageResource
)
