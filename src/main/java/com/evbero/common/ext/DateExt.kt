package com.evbero.common.ext

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

//全局保存Date值 避免多次new对象产生消耗
var curDate = Date()

// 设置时间 使用单例避免多次new对象产生消耗
var calendar: Calendar = Calendar.getInstance()

/** 时间类扩展 */

/**
 * Long 类型 时间格式 转换
 *
 * @param pattern String "yyyy-MM-dd HH:mm:ss"
 * @receiver Long
 * @return String
 */
fun Long.toDateTime(pattern: String = "yyyy-MM-dd HH:mm:ss"): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/**
 * String 类型时间格式 转 指定格式Date类型(默认为pattern = "yyyy-MM-dd HH:mm:ss")
 *
 * @receiver String
 * @return Date
 */
fun String.stringToDate(formatType: String = "yyyy-MM-dd HH:mm:ss"): Date? {
    // parse throws ParseException on text that does not match the pattern.
    return SimpleDateFormat(formatType).parse(this)
}

/**
 * String 转 时间戳
 * @receiver String
 * @return Long
 */
fun String.stringToLong(formatType: String = "yyyy-MM-dd HH:mm:ss"): Long {
    return this.stringToDate(formatType)?.time ?: 0
}

/**
 * Date 转 指定格式 String类型
 * @receiver Date
 * @param pattern String
 * @return String
 */
fun Date.toDate(pattern: String = "yyyy-MM-dd HH:mm:ss"): String = SimpleDateFormat(pattern).format(this)


/**
 * Date 类型 获取当前星期英文
 *
 * @receiver Date
 * @return String
 */
fun Date.getTodayEnglishName(): String {
    val weekDays = arrayOf(
        "Sunday", "Monday", "Tuesday",
        "Wednesday", "Thursday", "Friday", "Saturday"
    )

    calendar.time = this
    // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so minus one indexes weekDays 0 to 6.
    var w = calendar[Calendar.DAY_OF_WEEK] - 1
    if (w < 0) {
        w = 0
    }
    return weekDays[w]
}

/**
 * 获取中文星期
 * @receiver Date
 * @return String
 */
fun Date.getTodayChinaName(): String {
    val weedays = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
    val todayCalender = Calendar.getInstance()
    todayCalender.time = this
    // Same mapping as the English version: Sunday is 1, giving index 0.
    var w = todayCalender[Calendar.DAY_OF_WEEK] - 1
    if (w < 0) {
        w = 0
    }
    return weedays[w]
}

/**
 * 获取今天时间
 * @receiver Date
 * @param pattern String
 * @return String
 */
fun Date.getToday(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    val sdf: SimpleDateFormat = SimpleDateFormat(pattern)
    return sdf.format(this)
}

/**
 * 获取上星期今天
 * @receiver Date
 * @param pattern String
 * @return String
 */
fun Date.getLastWeekToday(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    val sdf: SimpleDateFormat = SimpleDateFormat(pattern)
    //减604800000毫秒，604800000毫秒等于七天
    val sevenDay = this.time - 604800000
    return sdf.format(sevenDay)
}

/**
 * 获取上个月今天
 * @receiver Date
 * @param pattern String
 * @return String
 */
fun Date.getLastMonthToday(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    val sdf: SimpleDateFormat = SimpleDateFormat(pattern)
    calendar.time = this
    calendar.add(Calendar.MONTH, -1)
    return sdf.format(calendar.time)
}

/**
 * 获取昨天
 * @receiver Date
 * @param pattern String
 * @return String
 */
fun Date.getDateOfYesterday(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    val dateFormat = SimpleDateFormat(pattern)
    //1天的毫秒 86400000 = 24*60*60*1000 一天
    val date = Date(this.time - 86400000)
    val dateString: String = dateFormat.format(date)
    return dateString
}

/**
 * 获取上月第一天
 * @receiver Date
 * @param pattern String
 * @return String
 */
fun Date.getFirstDayOfLastMonth(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    val sdf: SimpleDateFormat = SimpleDateFormat(pattern)
    // Moving to day 1 before subtracting a month keeps the month step from clamping, e.g. March 31
    // minus one month would otherwise land on the last day of February.
    calendar.time = this
    calendar.set(Calendar.DATE, 1) //设置为1号,当前日期既为本月第一天
    calendar.add(Calendar.MONTH, -1) //上个月
    return sdf.format(calendar.time)
}

/**
 * 获取上月最后一天
 * @receiver Date
 * @param pattern String
 * @return String
 */
fun Date.getLastDayOfLastMonth(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    val sdf: SimpleDateFormat = SimpleDateFormat(pattern)
    calendar.time = this
    calendar.set(Calendar.DATE, 1) //设置为1号,当前日期既为本月第一天
    calendar.add(Calendar.MONTH, -1)//上个月
    // roll does not carry into the month field, so rolling day 1 back by one wraps to the last day
    // of that same month, e.g. 2024-02-01 becomes 2024-02-29.
    calendar.roll(Calendar.DATE, -1)//日期回滚一天，也就是上月最后一天
    return sdf.format(calendar.time)
}

/**
 * 判断是否为闰年
 * @receiver Date
 * @return Boolean
 */
fun Date.isLeapYear(year: Int): Boolean {
    // Gregorian rule, e.g. 2000 and 2024 are leap years, 1900 is not.
    return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0
}

/**
 * 获取时间 "2011/08/11 14:05:04"  转 "14:05"
 * @receiver Date
 * @return String
 */
fun Date.getTime4String(time:String):String {
    //"2011/08/11 14:05:04"
    val inputformat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
    val outputformat = SimpleDateFormat("HH:mm")
    // Input must match yyyy/MM/dd HH:mm:ss, e.g. "2011/08/11 14:05:04" yields "14:05".
    val date = inputformat.parse(time)
    return outputformat.format (date)
}

/**
 * 判断str1是否大于等于str2
 * @param str1 String 日期字符串
 * @param str2 String 日期字符串
 * @param str1Pattern String 第一个日期字符串格式
 * @param str2Pattern String 第二个日期字符串格式
 * @return Boolean true：大于等于 false：小于
 */
fun Date.isDateOneBigger(str1: String, str2: String, str1Pattern: String = "yyyy-MM-dd HH:mm:ss", str2Pattern: String = "yyyy-MM-dd HH:mm:ss"): Boolean {
    var isBigger = false
    val sdf1 = SimpleDateFormat(str1Pattern)
    val sdf2 = SimpleDateFormat(str2Pattern)
    val dt1 = sdf1.parse(str1)
    val dt2 = sdf2.parse(str2)
    // Compares epoch milliseconds, so the two patterns may differ, and equal instants count as
    // bigger-or-equal.
    isBigger = if (dt1.time >= dt2.time) {
        true
    } else {
        false
    }
    return isBigger
}


/**
 * 获取指定日期的前一天
 * @receiver Date
 * @param specifiedDay 指定时间
 * @param pattern 转换时间格式
 * @return 指定日期前一天
 */
fun Date.getSpecifiedDayBefore(specifiedDay: String, pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    val sdf = SimpleDateFormat(pattern)
    val c = calendar
    //将字符串形式的date转化为date类型
    val date: Date = SimpleDateFormat(pattern).parse(specifiedDay)
    c.time = date
    //day-1
    val day = c[Calendar.DATE]
    // Calendar is lenient by default, so day 0 carries into the previous month, e.g. 2024-03-01
    // becomes 2024-02-29.
    c[Calendar.DATE] = day - 1
    return sdf.format(c.time)
}

/**
 * 获取指定日期的后一天
 * @receiver Date
 * @param specifiedDay 指定时间
 * @param pattern 转换时间格式
 * @return 指定日期后一天
 */
fun Date.getSpecifiedDayAfter(specifiedDay: String, pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    val sdf = SimpleDateFormat(pattern)
    val c = calendar
    //将字符串形式的date转化为date类型
    val date: Date = SimpleDateFormat(pattern).parse(specifiedDay)
    c.time = date
    //day+1
    val day = c[Calendar.DATE]
    // Day past the month end carries forward the same way, e.g. 2024-01-31 becomes 2024-02-01.
    c[Calendar.DATE] = day + 1
    return sdf.format(c.time)
}
