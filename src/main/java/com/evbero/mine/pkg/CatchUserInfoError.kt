/*
 * Prints and logs a user-info flow failure, then converts it with ExceptionHandle and passes the
 * result to commonHandleException.
 */
package com.evbero.mine.pkg

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException

internal fun catchUserInfoError(e: Throwable) {
    e.printStackTrace()
    LogUtils.e(">>>>>>> Flow error : \n$e")
    ExceptionHandle.handleException(e).apply {
        commonHandleException(this)
    }
}
