/*
 * Handles an exception thrown upstream of the unlock flow's catch: it prints and logs the error,
 * then passes it through ExceptionHandle and the shared commonHandleException step.
 */
package com.evbero.live.pkg.accompany

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.accompany.entity.UnlockRes
import kotlinx.coroutines.flow.FlowCollector

internal class UnlockError {
    internal suspend operator fun invoke(
        collector: FlowCollector<ApiResponse<UnlockRes>>,
        e: Throwable
    ) {
        e.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n$e")
        ExceptionHandle.handleException(e).commonHandleException()
    }
}
