/*
 * Handles an error from the manual unlock flow. It prints the stack trace, logs the error, maps it
 * through ExceptionHandle and passes the result to the shared handler. It emits no fallback value,
 * so the collector gets nothing after the failure.
 */
package com.evbero.live.pkg.accompany.home

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.accompany.entity.UnlockRes

import kotlinx.coroutines.flow.FlowCollector

class ManualUnlocalCatchLambda() : suspend (FlowCollector<ApiResponse<UnlockRes>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<UnlockRes>>, e: Throwable) {
        e.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n${e}")
        ExceptionHandle.handleException(e).commonHandleException()
    }
}
