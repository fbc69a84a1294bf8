/*
 * Carries nine fixed fields plus a mutable, nullable openId, and lets them pass between Android
 * components through a Parcel. writeToParcel writes the fields in a fixed order, and the CREATOR
 * companion reads them back in that same order, so the two lists must change together. Every
 * method body is timed, and the timing is logged under the "TimeLog" tag only when it exceeds 100
 * ms.
 */
package com.evbero.login.pkg.entity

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
 * The two timestamps are taken back to back, so costTime exceeds 100 only if the thread stalls
 * between the reads.
 */
init{
	val startTime = System.currentTimeMillis()
	val costTime = System.currentTimeMillis()-startTime
		if (costTime > 100) {
			android.util.Log.e("TimeLog", "com.evbero.login.pkg.entity.QQInfoEntry.<init>(ThreeData.kt:63) >>> [" + costTime + "]ms ")
		}
}

    /**
     * The write order is Int, String, String, Int, then six Strings, and createFromParcel must
     * read in exactly this order. If the order differs, later fields are read from the wrong
     * slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
	val startTime = System.currentTimeMillis()
	try {
        parcel.writeInt(ret)
        parcel.writeString(nickname)
        parcel.writeString(gender)
        parcel.writeInt(gender_type)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(year)
        parcel.writeString(figureurl_qq)
        parcel.writeString(msg)
        // openId may be null here, and its reader slot uses plain readString to return it as null.
        parcel.writeString(openId)
    } finally {
		// Because this check sits in finally, it also runs when a write throws. For example, a
		// start of 1000 and an end of 1150 gives 150, which is logged, while exactly 100 is not.
		val costTime = System.currentTimeMillis()-startTime
		if (costTime > 100) {
			android.util.Log.e("TimeLog", "com.evbero.login.pkg.entity.QQInfoEntry.writeToParcel(ThreeData.kt:-1) >>> [" + costTime + "]ms ")
		}
	}
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
	val startTime = System.currentTimeMillis()
	try {
        return 0
    } finally {
		val costTime = System.currentTimeMillis()-startTime
		if (costTime > 100) {
			android.util.Log.e("TimeLog", "com.evbero.login.pkg.entity.QQInfoEntry.describeContents(ThreeData.kt:-1) >>> [" + costTime + "]ms ")
		}
	}
    }

    /**
     * All ten fields, including the mutable openId, must match. Reassigning openId on an instance
     * used as a hash key therefore changes both its equality and its hash.
     */
    override fun equals(other: Any?): Boolean {
	val startTime = System.currentTimeMillis()
	try {
        if (this === other) return true
        if (other !is QQInfoEntry) return false

        if (ret != other.ret) return false
        if (nickname != other.nickname) return false
        if (gender != other.gender) return false
        if (gender_type != other.gender_type) return false
        if (province != other.province) return false
        if (city != other.city) return false
        if (year != other.year) return false
        if (figureurl_qq != other.figureurl_qq) return false
        if (msg != other.msg) return false
        // Using != on String? counts two nulls as equal.
        if (openId != other.openId) return false

        return true
    } finally {
		val costTime = System.currentTimeMillis()-startTime
		if (costTime > 100) {
			android.util.Log.e("TimeLog", "com.evbero.login.pkg.entity.QQInfoEntry.equals(ThreeData.kt:-1) >>> [" + costTime + "]ms ")
		}
	}
    }

    override fun hashCode(): Int {
	val startTime = System.currentTimeMillis()
	try {
        // Folds the fields with a multiplier of 31, in the same order equals checks them, and Int
        // overflow wraps. For example, with ret = 1 the value after nickname is 31 +
        // nickname.hashCode().
        var result = ret
        result = 31 * result + nickname.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + gender_type
        result = 31 * result + province.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + year.hashCode()
        result = 31 * result + figureurl_qq.hashCode()
        result = 31 * result + msg.hashCode()
        // A null openId adds 0.
        result = 31 * result + (openId?.hashCode() ?: 0)
        return result
    } finally {
		val costTime = System.currentTimeMillis()-startTime
		if (costTime > 100) {
			android.util.Log.e("TimeLog", "com.evbero.login.pkg.entity.QQInfoEntry.hashCode(ThreeData.kt:-1) >>> [" + costTime + "]ms ")
		}
	}
    }

    override fun toString(): String {
	val startTime = System.currentTimeMillis()
	try {
        return "QQInfoEntry(ret=$ret, nickname=$nickname, gender=$gender, gender_type=$gender_type, province=$province, city=$city, year=$year, figureurl_qq=$figureurl_qq, msg=$msg, openId=$openId)"
    } finally {
		val costTime = System.currentTimeMillis()-startTime
		if (costTime > 100) {
			android.util.Log.e("TimeLog", "com.evbero.login.pkg.entity.QQInfoEntry.toString(ThreeData.kt:-1) >>> [" + costTime + "]ms ")
		}
	}
    }

    /**
     * Naming the companion CREATOR supplies the static CREATOR field that Parcelable
     * reconstruction looks up.
     */
    companion object CREATOR : Parcelable.Creator<QQInfoEntry> {
init{
	val startTime = System.currentTimeMillis()
	val costTime = System.currentTimeMillis()-startTime
		if (costTime > 100) {
			android.util.Log.e("TimeLog", "com.evbero.login.pkg.entity.QQInfoEntry.<clinit>(ThreeData.kt:-1) >>> [" + costTime + "]ms ")
		}
}
        /**
         * Each readString()!! throws NullPointerException if its slot holds null. Only the final
         * slot, openId, may be null.
         */
        override fun createFromParcel(parcel: Parcel): QQInfoEntry {
	val startTime = System.currentTimeMillis()
	try {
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
        } finally {
			val costTime = System.currentTimeMillis()-startTime
			if (costTime > 100) {
				android.util.Log.e("TimeLog", "com.evbero.login.pkg.entity.QQInfoEntry\$Creator.createFromParcel(ThreeData.kt:-1) >>> [" + costTime + "]ms ")
			}
		}
        }

        /**
         * Returns size nulls for the caller to fill, and a negative size throws
         * NegativeArraySizeException.
         */
        override fun newArray(size: Int): Array<QQInfoEntry?> {
	val startTime = System.currentTimeMillis()
	try {
            return arrayOfNulls(size)
        } finally {
			val costTime = System.currentTimeMillis()-startTime
			if (costTime > 100) {
				android.util.Log.e("TimeLog", "com.evbero.login.pkg.entity.QQInfoEntry\$Creator.newArray(ThreeData.kt:-1) >>> [" + costTime + "]ms ")
			}
		}
        }
	/**
	 * Runs after the earlier companion init block, because init blocks run in source order.
	 */
	init{
	val startTime = System.currentTimeMillis()
	val costTime = System.currentTimeMillis()-startTime
		if (costTime > 100) {
			android.util.Log.e("TimeLog", "com.evbero.login.pkg.entity.QQInfoEntry\$Creator.<init>(ThreeData.kt:-1) >>> [" + costTime + "]ms ")
		}
}
    }
}
