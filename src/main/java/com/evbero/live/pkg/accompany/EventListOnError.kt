/*
 * Error hook for event-list flows: it prints and logs the throwable, converts it to an
 * AppException through ExceptionHandle and passes that to commonHandleException. It emits nothing,
 * so the collector gets no fallback value.
 */
package com.evbero.live.pkg.accompany

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.AppException
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.accompany.entity.AccompantEventList
import kotlinx.coroutines.flow.FlowCollector

/**
 * 错误的处理
 */
suspend fun FlowCollector<ApiResponse<AccompantEventList>>.eventListOnError(it: Throwable) {
    it.printStackTrace()
    LogUtils.e(">>>>>>> Flow error : \n$it")
    val e: AppException = ExceptionHandle.handleException(it)
    commonHandleException(e)
}
