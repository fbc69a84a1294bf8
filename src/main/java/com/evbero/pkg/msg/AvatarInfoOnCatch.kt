/*
 * Catch handler for the avatar-info flow that prints, logs and hands the throwable to
 * ExceptionHandle.
 */
package com.evbero.pkg.msg

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.pkg.entity.AvatarInfoEntry
import kotlinx.coroutines.flow.FlowCollector

class AvatarInfoOnCatch : suspend (FlowCollector<ApiResponse<AvatarInfoEntry>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<AvatarInfoEntry>>, e: Throwable) {
        e.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n$e")
        // 处理异常
        val e = ExceptionHandle.handleException(e)
        // Called on the ExceptionHandle result, not the original throwable. Nothing is emitted to
        // collector, so the flow ends without a value.
        e.commonHandleException()
    }
}
