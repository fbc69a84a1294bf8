/*
 * Holds an image resource's width and height, duration, name, size, URL and optional code, and
 * implements Parcelable so it can be passed between Android components. writeToParcel and
 * CREATOR.createFromParcel must use the same field order: float, string, int, string, int, string,
 * nullable string, float.
 */
package com.evbero.common.entity

import android.os.Parcel
import android.os.Parcelable

data class CommonImageResource(
    val height: Float,
    val id: String,
    val resourceDuration: Int,
    val resourceName: String,
    val resourceSize: Int,
    val resourceUrl: String,
    val resourceCode: String?,
    val width: Float
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonImageResource> {
            // id, resourceName and resourceUrl are forced non-null with !!, so a parcel holding
            // null for any of them throws here; only resourceCode may come back null.
            override fun createFromParcel(source: Parcel) = CommonImageResource(
                height = source.readFloat(),
                id = source.readString()!!,
                resourceDuration = source.readInt(),
                resourceName = source.readString()!!,
                resourceSize = source.readInt(),
                resourceUrl = source.readString()!!,
                resourceCode = source.readString(),
                width = source.readFloat()
            )

            override fun newArray(size: Int) = arrayOfNulls<CommonImageResource>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Each write must match the read order in createFromParcel, because reordering either side
     * shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(height)
        dest.writeString(id)
        dest.writeInt(resourceDuration)
        dest.writeString(resourceName)
        dest.writeInt(resourceSize)
        dest.writeString(resourceUrl)
        dest.writeString(resourceCode)
        dest.writeFloat(width)
    }
}
