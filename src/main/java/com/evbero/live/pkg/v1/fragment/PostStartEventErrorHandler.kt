/*
 * Reports a flow failure by printing its stack trace, logging it, then calling ExceptionHandle.
 */
package com.evbero.live.pkg.v1.fragment

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle

internal fun postStartEventErrorHandler(e: Throwable) {
    e.printStackTrace()
    LogUtils.e(">>>>>>> Flow error : \n$e")
    ExceptionHandle.handleException(e)
}
