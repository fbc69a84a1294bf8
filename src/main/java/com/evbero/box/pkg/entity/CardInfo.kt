/*
 * Passes a card record between Android components by flattening it into a Parcel and rebuilding
 * it. writeToParcel emits all eighteen fields in declaration order, and the Parcel constructor
 * reads them back in that same order, so the two must stay aligned field for field. The companion
 * CREATOR is what Android calls to rebuild single instances and arrays.
 */
package com.evbero.box.pkg.entity

import android.os.Parcel
import android.os.Parcelable

import com.evbero.common.entity.CommonImageResource

data class CardInfo(
    val audioResourceId: String,
    val audioResourceInfo: CommonImageResource?,
    val avatarId: String,
    val avatarName: String,
    val bigImageResourceId: String,
    val bigImageResourceInfo: CommonImageResource?,
    val content: String,
    val fetterNumber: Int,
    val haveSmallImageResourceId: String,
    val haveSmallImageResourceInfo: CommonImageResource,
    val id: String,
    val name: String,
    val qualityType: Int,
    val screenImageResourceId: String,
    val screenImageResourceInfo: CommonImageResource,
    val smallImageResourceId: String,
    val smallImageResourceInfo: CommonImageResource,
    val avatarImageResourceInfo: CommonImageResource?
) : Parcelable {
    /**
     * Strings are read with !!, so a null string in the parcel throws. The three nullable image
     * resources are read as they are, while the non-null ones are forced with !!. Moving any line
     * here without moving the matching write shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(CardInfo::class.java.classLoader),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(CardInfo::class.java.classLoader),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readParcelable(CardInfo::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readParcelable(CardInfo::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readParcelable(CardInfo::class.java.classLoader)!!,
        parcel.readParcelable(CardInfo::class.java.classLoader)
    ) {
    }

    /**
     * Each write must sit at the same position as its read in the constructor. writeParcelable
     * also records a null marker, so the three nullable resources come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(audioResourceId)
        parcel.writeParcelable(audioResourceInfo, flags)
        parcel.writeString(avatarId)
        parcel.writeString(avatarName)
        parcel.writeString(bigImageResourceId)
        parcel.writeParcelable(bigImageResourceInfo, flags)
        parcel.writeString(content)
        parcel.writeInt(fetterNumber)
        parcel.writeString(haveSmallImageResourceId)
        parcel.writeParcelable(haveSmallImageResourceInfo, flags)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(qualityType)
        parcel.writeString(screenImageResourceId)
        parcel.writeParcelable(screenImageResourceInfo, flags)
        parcel.writeString(smallImageResourceId)
        parcel.writeParcelable(smallImageResourceInfo, flags)
        parcel.writeParcelable(avatarImageResourceInfo, flags)
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardInfo> {
        override fun createFromParcel(parcel: Parcel): CardInfo {
            return CardInfo(parcel)
        }

        /**
         * Gives an array of nulls sized to the request, which is filled as elements are read.
         */
        override fun newArray(size: Int): Array<CardInfo?> {
            return arrayOfNulls(size)
        }
    }
}
