/*
 * Darkens a color by scaling red, green and blue to 80% and dropping fractions, e.g. 200 becomes
 * 160 and 255 becomes 204; alpha stays the same.
 */
package com.evbero.common.utils

import android.graphics.Color

object ColorUtils {

    /**
     * 颜色加深: 红绿蓝各乘 0.8, 透明度不变
     */
    fun colorDeep(color: Int): Int = Color.argb(
        Color.alpha(color),
        (Color.red(color) * 0.8f).toInt(),
        (Color.green(color) * 0.8f).toInt(),
        (Color.blue(color) * 0.8f).toInt()
    )
}
