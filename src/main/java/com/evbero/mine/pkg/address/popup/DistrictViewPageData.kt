/*
 * One picker page: the districts offered and the one picked, if any.
 */
package com.evbero.mine.pkg.address.popup

import com.evbero.mine.pkg.entity.address.DistrictEntity

data class DistrictViewPageData(
    var list: List<DistrictEntity>,
    var district: DistrictEntity? = null
)
