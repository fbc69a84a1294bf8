package com.evbero.live.pkg

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle

/**
 * Only logs the error and hands it to ExceptionHandle; it never rethrows.
 */
internal fun logFlowError(e: Throwable) {
    e.printStackTrace()
    LogUtils.e(">>>>>>> Flow error : \n" + e)
    ExceptionHandle.handleException(e)
}
