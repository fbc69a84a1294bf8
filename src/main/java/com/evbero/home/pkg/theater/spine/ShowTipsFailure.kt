/*
 * Logs a throwable to standard error and to LogUtils.
 */
package com.evbero.home.pkg.theater.spine

import com.blankj.utilcode.util.LogUtils

fun logShowTipsFailure(e: Throwable) {
    e.printStackTrace()
    LogUtils.e(e)
}
