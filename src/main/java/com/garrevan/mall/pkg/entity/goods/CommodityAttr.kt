/*
 * An attribute id and value pair parsed by Moshi, with a bindable enable flag that JSON ignores.
 */
package com.garrevan.mall.pkg.entity.goods

import androidx.databinding.Bindable
import com.garrevan.mall.pkg.BR
import com.evbero.common.entity.SelectedObservable
import com.squareup.moshi.Json

data class CommodityAttr(
	val attributeId: Long?,
	val attributeValue: String?
) : SelectedObservable() {
	@get:Bindable
	@Json(ignore = true)
	var enable: Boolean = false
		set(value) {
			// Setting the flag refreshes any bound views.
			field = value
			notifyPropertyChanged(BR.enable)
		}
}
