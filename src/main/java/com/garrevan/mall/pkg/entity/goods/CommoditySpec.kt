/*
 * A named attribute type with its values; index is not read from JSON and is not part of
 * data-class equality.
 */
package com.garrevan.mall.pkg.entity.goods

import com.squareup.moshi.Json

data class CommoditySpec(
	val attributeTypeId: Long?,
	val attributeTypeName: String?,
	val commodityAttrs: List<CommodityAttr>?
) {

	@Json(ignore = true)
	var index = 0
}
