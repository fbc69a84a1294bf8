package com.evbero.ext.utils

import android.util.Log

/**
 * 以 error 级别打印本字符串
 */
fun String.loge(tag: String = "LogExt") {
    Log.e(tag, this)
}
