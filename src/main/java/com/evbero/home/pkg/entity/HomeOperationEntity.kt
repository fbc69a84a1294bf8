/*
 * Groups two nullable lists of the nested Operation type, which the banner and navigation entities
 * also reuse.
 */
package com.evbero.home.pkg.entity

import com.evbero.common.entity.CommonImageResource

data class HomeOperationEntity(
    val banners: MutableList<Operation>?,
    val operations: MutableList<Operation>?
) {
    /**
     * A single operation item in which every field is nullable.
     */
    data class Operation(
        val advertiseImageResource: CommonImageResource?,
        val detailImageResource: CommonImageResource?,
        val id: Long?,
        val jumpType: String?,
        val linkKey: String?,
        val locationType: Int?,
        val title: String?
    )
}
