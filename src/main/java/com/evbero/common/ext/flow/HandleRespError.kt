/*
 * Logs a flow error, converts it to an AppException and asks the caller's filter whether the
 * shared handling should also run.
 */
package com.evbero.common.ext.flow

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.AppException
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException

internal suspend fun handleRespError(e:Throwable,onError:(AppException)->Boolean){
    e.printStackTrace()
    LogUtils.e(">>>>>>> Flow error : \n$e")
    val throwable = ExceptionHandle.handleException(e)
    // When the filter returns false, the shared handling is skipped.
    if (onError(throwable))
        throwable.commonHandleException()
}
