/*
 * Holds a QQ user profile record and makes it Parcelable so it can be passed between Android
 * components. writeToParcel writes the ten constructor fields in declaration order. The nested
 * Creator reads them back in that same order, and CREATOR exposes it to the framework.
 */
package com.evbero.common.entity

import android.os.Parcel
import android.os.Parcelable

data class QQInfoEntry(
    val ret: Int,
    val nickname: String,
    val gender: String,
    val gender_type: Int,
    val province: String,
    val city: String,
    val year: String,
    val figureurl_qq: String,
    val msg: String,
    var openId: String?
) : Parcelable {
    /**
     * Write order must match the read order in createFromParcel because values are read by
     * position, so reordering either side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ret)
        parcel.writeString(nickname)
        parcel.writeString(gender)
        parcel.writeInt(gender_type)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(year)
        parcel.writeString(figureurl_qq)
        parcel.writeString(msg)
        parcel.writeString(openId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<QQInfoEntry> {
        /**
         * Every string except openId is asserted non-null, so a parcel holding null in one of
         * those slots throws when read.
         */
        override fun createFromParcel(parcel: Parcel): QQInfoEntry {
            return QQInfoEntry(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QQInfoEntry?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Parcelable looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<QQInfoEntry> = Creator()
    }
}
