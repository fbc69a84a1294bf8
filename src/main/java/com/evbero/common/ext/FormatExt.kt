/*
 * Turns numbers, timestamps and durations into display strings, and builds a styled price text.
 * Number helpers build a DecimalFormat pattern from a count of decimal places and truncate rather
 * than round; the String variants parse first and return "0" on failure. The price builder reuses
 * Double.format and styles the parts through TextUtils spans, which a binding adapter exposes to
 * layouts.
 */
package com.evbero.common.ext

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.evbero.common.utils.text.TextUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * description 格式化处理类
 */

/**
 * 格式化保留小数位数
 * 默认向下取整，默认保留两位小数
 * @param pattern 格式化样式，为空时根据 places 生成，例如"##0.##"
 * @return 返回结果
 */
fun Double.format(
    places: Int = 2,
    pattern: String? = null,
    roundingMode: RoundingMode = RoundingMode.DOWN
): String {
    // Without a pattern, places = 2 builds "###.##", so 3.14159 gives "3.14" and 2.0 gives "2",
    // because optional digits drop trailing zeros; places of 0 or less gives "###".
    val vl = pattern ?: let {
        val pc = StringBuilder("###")
        if (places > 0) {
            pc.append(".")
            for (i in 0 until places) {
                pc.append("#")
            }
        }
        pc.toString()
    }
    val decimalFormat = DecimalFormat(vl)
    decimalFormat.roundingMode = roundingMode
    return decimalFormat.format(this)
}


/**
 * Builds a grouping pattern: places = 2 gives "###,###.##", so 1234567.891 becomes "1,234,567.89".
 * FLOOR, unlike DOWN, moves negatives away from zero, so -1.239 gives "-1.24".
 */
fun Double.thousands(places: Int = 2, roundingMode: RoundingMode = RoundingMode.FLOOR): String {
    val pc = StringBuilder("###,###")
    if (places > 0) {
        pc.append(".")
        for (i in 0 until places) {
            pc.append("#")
        }
    }
    val decimalFormat = DecimalFormat(pc.toString())
    decimalFormat.roundingMode = roundingMode
    return decimalFormat.format(this)
}

fun Int.thousands(): String {
    val toDouble = this.toDouble()
    return toDouble.thousands(0, RoundingMode.FLOOR)
}

/**
 * String扩展函数，格式化数字
 */
fun String.doubleFormat(
    places: Int = 2,
    pattern: String? = null,
    roundingMode: RoundingMode = RoundingMode.DOWN
): String {
    // Empty or non-numeric input returns "0" instead of throwing.
    return try {
        toDouble().format(places, pattern, roundingMode)
    } catch (e: Exception) {
        "0"
    }
}

fun String.thousandsFormat(places: Int = 2, roundingMode: RoundingMode = RoundingMode.DOWN): String {
    return try {
        toDouble().thousands(places, roundingMode)
    } catch (e: Exception) {
        "0"
    }
}


//格式化时间
fun Date.format(pattern: String = "yyyy年MM月dd日"): String {
    // Locale.CHINA fixes month and weekday names whatever the device locale is, and a new
    // formatter is created on each call.
    val formatter = SimpleDateFormat(pattern, Locale.CHINA)
    return formatter.format(this)
}

//格式化时间
fun Long.dateFormat(pattern: String = "yyyy年MM月dd日"): String {
    val formatter = SimpleDateFormat(pattern, Locale.CHINA)
    return formatter.format(Date(this))
}

/**
 * 将毫秒转换成时分秒
 */
fun Int.unitFormat(): String {
    // The receiver is milliseconds, truncated to whole seconds. 3725000 gives "01:02:05"; 125000
    // has zero hours, so the hour field is left out and the result is "02:05".
    var second = this / 1000
    val hh = second / 3600
    val mm = second % 3600 / 60
    val ss = second % 3600 % 60

    return StringBuffer().let {
        if (hh > 0) {
            it.append(if (hh < 10) "0$hh" else hh).append(":")
        }
        it.append(if (mm < 10) "0$mm" else mm).append(":").append(if (ss < 10) "0$ss" else ss)
        it.toString()
    }
}

fun Long.unitFormat(): String {
    var second = this / 1000
    val hh = second / 3600
    val mm = second % 3600 / 60
    val ss = second % 3600 % 60

    return StringBuffer().let {
        if (hh > 0) {
            it.append(if (hh < 10) "0$hh" else hh).append(":")
        }
        it.append(if (mm < 10) "0$mm" else mm).append(":").append(if (ss < 10) "0$ss" else ss)
        it.toString()
    }
}

/**
 * 取秒数部分，转换成语音时长显示
 */
fun Int.unitFormatForVoice(): String {
    return StringBuffer().let {
        // Keeps only the seconds within the minute: 125 gives 5, shown as 5".
        val second: Int = this % 3600 % 60
        it.append(second).append("\"")
        return it.toString()
    }
}


/**
 * 将秒转换成时分秒
 */
fun Int.unitFormatFoS(): String {
    val hh = this / 3600
    val mm = this % 3600 / 60
    val ss = this % 3600 % 60

    return StringBuffer().let {
        if (hh > 0) {
            it.append(if (hh < 10) "0$hh" else hh).append(":")
        }
        it.append(if (mm < 10) "0$mm" else mm).append(":").append(if (ss < 10) "0$ss" else ss)
        it.toString()
    }
}


/**
 * 将秒转换成时分秒
 */
fun Int.unitFormatFoSs(): String {
    // Unlike unitFormatFoS, this always prints hours, unpadded: 65 gives "0:01:05" and 3725 gives
    // "1:02:05".
    val hh = this / 3600
    val mm = this % 3600 / 60
    val ss = this % 3600 % 60

    return StringBuffer().let {
        it.append(hh).append(":").append(if (mm < 10) "0$mm" else mm).append(":")
            .append(if (ss < 10) "0$ss" else ss)
        it.toString()
    }
}

/**
 * Pads only 0 through 9; negatives are printed as they are.
 */
fun unitformat(se: Int): String {
    return if (se in 0..9) {
        "0$se"
    } else {
        "$se"
    }
}

/**
 * 显示价格
 * 显示的时候抹去多余的零显示
 */
fun getMallSalePrice(
    price: String?,
    smallFont: Int,
    largeFont: Int,
    isInteger: Boolean? = false,
    originalPrice: String? = null,
    originalPriceFont: Int = 12
): CharSequence {
    // A null or unparsable price skips this block and returns the empty string at the end.
    price?.toDoubleOrNull()?.let {
        // With isInteger, trailing zeros are dropped, so 12.50 shows as "12.5" and 12.00 as "12";
        // otherwise two decimals are kept. Both truncate through format's DOWN default.
        val displayPrice = it.format(
            pattern = if (isInteger == true) "##0.##"
            else "##0.00"
        )
        // The integer part gets largeFont while "￥" and the fraction stay at smallFont; a result
        // without a dot takes the single-part branch.
        val priceArray = displayPrice.split(".")
        return TextUtils.getBuilder("￥")
            .setFontSize(smallFont)
            .setBold()
            .apply {
                if (priceArray.size > 1) {
                    append(priceArray[0]) //整数
                        .setFontSize(largeFont)
                        .setBold()
                    append(".${priceArray[1]}")
                        .setFontSize(smallFont)
                        .setBold()
                } else {
                    append(displayPrice)
                        .setFontSize(largeFont)
                        .setBold()
                }
            }
            .let { builder ->
                originalPrice?.toDoubleOrNull()?.let {
                    // The original price is shown grey and struck through only when it parses and
                    // is above zero.
                    if (it > 0) {
                        builder.append(" ")
                        builder.append("￥${it.format(pattern = "###0.00")}")
                            .setFontSize(originalPriceFont)
                            .setForegroundColor(0xFFB3B3B3.toInt())
                            .setStrikethrough()
                    }
                }
                builder.create()
            }
    }
    return ""
}

@BindingAdapter(
    requireAll = false,
    value = ["mallSalePrice", "mallSmallFont", "mallLargeFont", "isInteger"]
)
/**
 * requireAll = false lets a layout set any subset of these attributes; the original price cannot
 * be bound through this adapter.
 */
fun getMallSalePriceAdapter(
    textView: TextView,
    price: String?,
    smallFont: Int,
    largeFont: Int,
    isInteger: Boolean
) {
    textView.text = getMallSalePrice(price, smallFont, largeFont, isInteger)
}
