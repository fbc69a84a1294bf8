/*
 * Reports a flow error by printing its stack trace, logging it, and then passing it to
 * ExceptionHandle.
 */
package com.evbero.home.pkg.theater.spine

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle

internal fun flowErrorHandler(e: Throwable) {
    e.printStackTrace()
    LogUtils.e(">>>>>>> Flow error : \n$e")
    ExceptionHandle.handleException(e)
}
