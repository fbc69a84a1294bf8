/*
 * Converts between dp, sp and px and looks up resources, all through BaseApplication.instance,
 * which must be set before any call or the !! throws. The nullable Number conversions treat null
 * as 0 and return unrounded floats.
 */
package com.evbero.common.ext

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.evbero.base.BaseApplication

/**
 * description
 * Number 扩展函数
 * 1.dp spx 转换扩展函数
 * 2.获取资源扩展函数
 */

fun Number?.dpToPx(): Float {
    val dpValue = this?.toFloat() ?: 0f
    return dpValue * BaseApplication.instance!!.resources.displayMetrics.density
}

fun Number?.spToPx(): Float {
    val spValue = this?.toFloat() ?: 0f
    return spValue * BaseApplication.instance!!.resources.displayMetrics.scaledDensity
}

fun Number?.pxToDp(): Float {
    val pxValue = this?.toFloat() ?: 0f
    return pxValue / BaseApplication.instance!!.resources.displayMetrics.density
}

fun Number?.pxToSp(): Float {
    val pxValue = this?.toFloat() ?: 0f
    return pxValue / BaseApplication.instance!!.resources.displayMetrics.scaledDensity
}

val Int.dp2px: Int
    get() {
        val density = BaseApplication.instance!!.resources.displayMetrics.density
        // Truncates toward zero: 10 at density 2.75 gives 27.5, returned as 27.
        return (this * density).toInt()
    }

val Int.px2dp: Int
    get() {
        val density = BaseApplication.instance!!.resources.displayMetrics.density
        // 27 at density 2.75 gives 9.8, returned as 9.
        return (this / density).toInt()
    }

val Float.dp2px: Float
    get() {
        val density = BaseApplication.instance!!.resources.displayMetrics.density
        return this * density
    }

val Float.px2dp: Float
    get() {
        val density = BaseApplication.instance!!.resources.displayMetrics.density
        return this / density
    }

/**
 * 根据资源Id，获取String
 */
val Int.resString: String
    get() {
        return BaseApplication.instance!!.resources.getString(this)
    }

/**
 * 根据id获取color
 */
val Int.resColor: Int
    get() {
        return ContextCompat.getColor(BaseApplication.instance!!, this)
    }

fun Int.resView(context: Context): View {
    // No parent is passed, so the layout_ attributes on the XML root are ignored.
    return View.inflate(context, this, null)
}
