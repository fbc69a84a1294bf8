/*
 * Reports a flow failure by printing its stack trace, logging it at error level, then passing it
 * to the shared exception handler. One form extends a collector; the other is a plain function.
 */
package com.evbero.live.pkg

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResponse<Boolean>>.logFlowError(e: Throwable) {
    e.printStackTrace()

    LogUtils.e(">>>>>>> Flow error : \n$e")
    val exception = ExceptionHandle.handleException(e)
}

internal fun logFlowError(e: Throwable) {
    e.printStackTrace()
    LogUtils.e(">>>>>>> Flow error : \n" + e)
    ExceptionHandle.handleException(e)
}
