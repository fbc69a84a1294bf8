/*
 * Holds one attribute id and attribute type id pair and parcels it by hand. Each nullable Long is
 * written as an int presence flag (0 for null, 1 for present), followed by the value only when
 * present.
 */
package com.garrevan.mall.pkg.entity.goods

import android.os.Parcel
import android.os.Parcelable

data class CommoditySpecComb(
	val attributeId: Long?,
	val attributeTypeId: Long?
): Parcelable {
	override fun describeContents() = 0
	
	override fun writeToParcel(out: Parcel, flags: Int) {
		if (attributeId == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeLong(attributeId)
		}
		if (attributeTypeId == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeLong(attributeTypeId)
		}
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CommoditySpecComb> = Creator()
	}
	
	class Creator : Parcelable.Creator<CommoditySpecComb> {
		/**
		 * The flag read first decides whether a long follows, so reads must match writeToParcel's
		 * order or every later field misaligns.
		 */
		override fun createFromParcel(parcel: Parcel) = CommoditySpecComb(
			attributeId = if (parcel.readInt() == 0) null else parcel.readLong(),
			attributeTypeId = if (parcel.readInt() == 0) null else parcel.readLong()
		)
		
		override fun newArray(size: Int) = arrayOfNulls<CommoditySpecComb>(size)
	}
}
