/*
 * Prints and logs an upstream error of the sign sugar flow, converts it with ExceptionHandle and
 * passes the result to the common handler without re-emitting.
 */
package com.evbero.mine.pkg

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.signSugarOnError(e: Throwable) {
    e.printStackTrace()
    LogUtils.e(">>>>>>> Flow error : \n$e")
    val exceptionHandle = ExceptionHandle.handleException(e)
    commonHandleException(exceptionHandle)
}
