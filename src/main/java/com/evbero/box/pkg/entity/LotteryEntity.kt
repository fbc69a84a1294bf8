/*
 * Wraps a list of LotteryResult so it can travel as a Parcelable, writing a size prefix and then
 * each item, and reading back exactly that many items in the same order.
 */
package com.evbero.box.pkg.entity

import android.os.Parcel
import android.os.Parcelable

data class LotteryEntity(val list: List<LotteryResult>): Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count must be written first, because createFromParcel reads it to know how many
        // items follow.
        out.writeInt(list.size)
        for (i in list)
            i.writeToParcel(out,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LotteryEntity> = Creator()
    }

    class Creator : Parcelable.Creator<LotteryEntity> {
        override fun createFromParcel(source: Parcel): LotteryEntity {
            val list = mutableListOf<LotteryResult>()
            val size=source.readInt()
            for (i in 0 until size)
                // Each item is read from the parcel's current position, so this order must mirror
                // writeToParcel.
                list.add(LotteryResult.CREATOR.createFromParcel(source))
            return LotteryEntity(list)
        }

        override fun newArray(size: Int): Array<LotteryEntity?> {
            return arrayOfNulls(size)

        }
    }
}
