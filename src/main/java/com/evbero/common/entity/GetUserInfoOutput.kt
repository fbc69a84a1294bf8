/*
 * Holds a user-info result with a nullable registration flag, a third-party id and a mutable
 * nickname and avatar, and implements Parcelable so it can be passed between Android components.
 */
package com.evbero.common.entity

import android.os.Parcel
import android.os.Parcelable

data class GetUserInfoOutput(
    val registerFlag: Boolean?,
    val thirdPartyId: String?,
    var nickname: String?,
    var avatar: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetUserInfoOutput> {
            // Reads fields in the same order writeToParcel writes them; the flag's second int is
            // read only when the marker int is nonzero.
            override fun createFromParcel(source: Parcel) = GetUserInfoOutput(
                registerFlag = if (source.readInt() == 0) null else source.readInt() != 0,
                thirdPartyId = source.readString(),
                nickname = source.readString(),
                avatar = source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<GetUserInfoOutput>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nullable Boolean is sent as a marker int followed by the value: null writes 0, true
        // writes 1 then 1, and false writes 1 then 0.
        if (registerFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (registerFlag) 1 else 0)
        }
        dest.writeString(thirdPartyId)
        dest.writeString(nickname)
        dest.writeString(avatar)
    }
}
