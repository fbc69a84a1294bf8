/*
 * Carries a user-info result across Parcel boundaries: an optional register flag and an optional
 * WeChat or QQ user. Writing and reading must keep the same field order.
 */
package com.evbero.login.pkg.entity

import android.os.Parcel
import android.os.Parcelable

data class GetUserInfoOutput(
    val registerFlag: Boolean?,
    val wxUser: WXUser?,//微信登录时用
    var qqInfo: QQInfoEntry?,//QQ登录时用
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GetUserInfoOutput> {
        override fun createFromParcel(parcel: Parcel): GetUserInfoOutput {
            // Reads fields in write order: each field starts with an int marker, where 0 gives
            // null and any other value means data follows. For example, the ints 1,0 become
            // registerFlag false.
            return GetUserInfoOutput(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else WXUser.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else QQInfoEntry.CREATOR.createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<GetUserInfoOutput?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null field writes only the 0 marker, so an all-null object takes three ints.
        registerFlag?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        wxUser?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        qqInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }
}
