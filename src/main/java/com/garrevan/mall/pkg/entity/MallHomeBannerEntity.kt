/*
 * Wraps a nullable list of Banner values, which are compared by value across all seven fields.
 */
package com.garrevan.mall.pkg.entity

import com.evbero.common.entity.CommonImageResource

data class MallHomeBannerEntity(
    val banners: List<Banner>?
) {
    /**
     * Both image fields may be null independently, and locationType is the only Int field.
     */
    data class Banner(
        val advertiseImageResource: CommonImageResource?,
        val detailImageResource: CommonImageResource?,
        val id: Long?,
        val jumpType: String?,
        val linkKey: String?,
        val locationType: Int?,
        val title: String?
    )
}
