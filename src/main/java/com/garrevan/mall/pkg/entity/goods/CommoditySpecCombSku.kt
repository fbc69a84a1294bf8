/*
 * A SKU that joins a commodity id, its attribute combinations, image, price, name and stock,
 * parcelled by hand. writeToParcel and Creator.createFromParcel must walk the fields in the same
 * order, and each nullable number is preceded by a 0 or 1 presence int.
 */
package com.garrevan.mall.pkg.entity.goods

import android.os.Parcel
import android.os.Parcelable
import com.evbero.common.entity.CommonImageResource

data class CommoditySpecCombSku(
	val commodityId: Long?,
	val commoditySpecCombs: List<CommoditySpecComb>?,
	val id: Long?,
	val imageResource: CommonImageResource?,
	val salePrice: String?,
	val skuName: String?,
	val stockNumber: Int?
) : Parcelable {
	override fun describeContents() = 0
	
	override fun writeToParcel(out: Parcel, flags: Int) {
		if (commodityId == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeLong(commodityId)
		}
		// The list is written as a flag, a size, then each element's fields inline with no
		// per-element header, so it is read back through CommoditySpecComb.CREATOR directly.
		if (commoditySpecCombs == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(commoditySpecCombs.size)
			commoditySpecCombs.forEach { it.writeToParcel(out, flags) }
		}
		if (id == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeLong(id)
		}
		// writeParcelable and writeString encode null themselves, so these fields need no presence
		// flag.
		out.writeParcelable(imageResource, flags)
		out.writeString(salePrice)
		out.writeString(skuName)
		if (stockNumber == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(stockNumber)
		}
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CommoditySpecCombSku> = Creator()
	}
	
	class Creator : Parcelable.Creator<CommoditySpecCombSku> {
		override fun createFromParcel(parcel: Parcel) = CommoditySpecCombSku(
			commodityId = if (parcel.readInt() == 0) null else parcel.readLong(),
			commoditySpecCombs = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
				ArrayList<CommoditySpecComb>(size).apply {
					(0 until size).forEach {
						add(CommoditySpecComb.CREATOR.createFromParcel(parcel))
					}
				}
			},
			id = if (parcel.readInt() == 0) null else parcel.readLong(),
			imageResource = parcel.readParcelable(CommoditySpecCombSku::class.java.classLoader),
			salePrice = parcel.readString(),
			skuName = parcel.readString(),
			stockNumber = if (parcel.readInt() == 0) null else parcel.readInt()
		)
		
		override fun newArray(size: Int) = arrayOfNulls<CommoditySpecCombSku>(size)
	}
}
