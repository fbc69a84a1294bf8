/*
 * Logs a flow error, converts it through ExceptionHandle and passes the converted exception to
 * commonHandleException; it touches no view-model state.
 */
package com.evbero.home.pkg.theater

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException

class DetailErrorHandler {

    suspend fun handle(e: Throwable) {
        e.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n$e")
        val apiException = ExceptionHandle.handleException(e)
        commonHandleException(apiException)
    }
}
