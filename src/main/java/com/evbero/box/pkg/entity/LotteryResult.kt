/*
 * Carries one lottery result that Android can pass between components through a Parcel.
 * writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order, so any field change must update both together.
 */
package com.evbero.box.pkg.entity

import android.os.Parcel
import android.os.Parcelable

import com.evbero.common.entity.CommonImageResource

data class LotteryResult(
    val amount: Int,
    val bigImageResourceId: String,
    val bigImageResourceInfo: CommonImageResource?,
    val cardInfo: CardInfo?,
    val fetterNumber: Int,
    val name: String,
    val prizeSourceId: String,
    val prizeType: Int,
    val qualityType: Int,
    val smallImageResourceId: String,
    val smallImageResourceInfo: CommonImageResource
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeString(bigImageResourceId)
        parcel.writeParcelable(bigImageResourceInfo, flags)
        // A leading int flags whether cardInfo follows: 0 means null and nothing more is written
        // for it, while 1 means its own fields come next.
        if (cardInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cardInfo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(fetterNumber)
        parcel.writeString(name)
        parcel.writeString(prizeSourceId)
        parcel.writeInt(prizeType)
        parcel.writeInt(qualityType)
        parcel.writeString(smallImageResourceId)
        parcel.writeParcelable(smallImageResourceInfo, flags)
    }

    companion object CREATOR : Parcelable.Creator<LotteryResult> {
        override fun createFromParcel(parcel: Parcel): LotteryResult {

            // Constructor arguments are read in exactly the write order; each readString()!!
            // throws if that String was written as null, and the last readParcelable!! throws if
            // the small image is missing.
            return LotteryResult(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readParcelable<CommonImageResource>(
                    LotteryResult::class.java.classLoader
                ),
                if (parcel.readInt() == 0) null else CardInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readParcelable(LotteryResult::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<LotteryResult?> {
            return arrayOfNulls(size)
        }
    }
}
