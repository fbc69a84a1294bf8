/*
 * Handles an error from a flow of unlock responses. It prints the stack trace, logs the error and
 * maps it through ExceptionHandle before the shared handler. Because it emits nothing, collection
 * just ends after the error is reported.
 */
package com.evbero.live.pkg.accompany.home

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.accompany.entity.UnlockRes

import kotlinx.coroutines.flow.FlowCollector

class UnlocalCatchLambda() : suspend (FlowCollector<ApiResponse<UnlockRes>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<UnlockRes>>, e: Throwable) {
        e.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n${e}")
        ExceptionHandle.handleException(e).commonHandleException()
    }
}
