/*
 * Holds a user's profile fields and lets the object cross an Android Parcel. writeToParcel writes
 * the fields in a fixed order and createFromParcel reads them back in that same order, so both
 * must change together.
 */
package com.evbero.login.pkg.entity

import android.os.Parcel
import android.os.Parcelable

data class WXUser(

        val headimgurl: String?,
        val nickname: String?,
        val unionid: String?,
        val city: String?,
        val country: String?,
        val province: String,
        val sex: Int?,
           val openid: String?): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headimgurl)
        parcel.writeString(nickname)
        parcel.writeString(unionid)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(province)
        // A presence flag precedes the optional sex value
        if (sex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sex)
        }
        parcel.writeString(openid)
    }


    companion object CREATOR :Parcelable.Creator<WXUser>{
        override fun createFromParcel(parcel: Parcel): WXUser {
            // Arguments evaluate left to right, matching the write order; flag 1 followed by 2
            // yields sex 2, while flag 0 yields null with no second read.
            return WXUser(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<WXUser?> {
            return arrayOfNulls(size)
        }
    }
}
