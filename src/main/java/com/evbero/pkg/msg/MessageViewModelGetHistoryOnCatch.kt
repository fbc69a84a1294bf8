/*
 * Handles an error thrown upstream of the chat history flow. It prints and logs the error,
 * converts it through ExceptionHandle and hands the result to commonHandleException. Nothing is
 * emitted, so the flow ends with no history value.
 */
package com.evbero.pkg.msg

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.pkg.entity.chatHisEntry
import kotlinx.coroutines.flow.FlowCollector

class MessageViewModelGetHistoryOnCatch : suspend (FlowCollector<ApiResponse<chatHisEntry>>, Throwable) -> Unit {
    override suspend fun invoke(p1: FlowCollector<ApiResponse<chatHisEntry>>, p2: Throwable) {
        p1.apply {
            p2.printStackTrace()
            LogUtils.e(">>>>>>> Flow error : \n$p2")
            val appException = ExceptionHandle.handleException(p2)
            commonHandleException(appException)
        }
    }
}
