/*
 * Prints the stack trace, logs the throwable at error level, then converts it through
 * ExceptionHandle and applies common handling.
 */
package com.evbero.pkg.msg

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException

internal fun logUploadError(e: Throwable) {
    e.printStackTrace()
    LogUtils.e(">>>>>>> Flow error : \n$e")
    ExceptionHandle.handleException(e).also {
        it.commonHandleException()
    }
}
