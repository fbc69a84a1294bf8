package com.evbero.common.asm.doubletap

import android.util.Log
import kotlin.math.abs

class DoubleTapCheck {

    companion object {
        const val TIME_CHECK = 500
    }

    /**
     * 上次有效点击的时间
     */
    private var downTimeTemp: Long = 0

    /**
     * The same check with the default window, for callers that read it as a property.
     */
    val isNotDoubleTap: Boolean
        @JvmName("isNotDoubleTapDefault") get() = isNotDoubleTap()

    @JvmOverloads
    fun isNotDoubleTap(timeCheck: Int = TIME_CHECK): Boolean {
        return when {
            // The first call always passes, since the stored time starts at 0. Only passing clicks
            // reset it, so clicks 0, 300, 600 ms apart pass, reject, pass. A gap of exactly
            // timeCheck is rejected.
            abs(downTimeTemp - System.currentTimeMillis()) > timeCheck -> {
                downTimeTemp = System.currentTimeMillis()
                true
            }
            else -> {
                Log.e("isNotDoubleTap", "false")
                false
            }
        }
    }

}
