/*
 * Builds a catch handler for completion-response flows that logs the throwable and hands its
 * converted form to the common handler.
 */
package com.evbero.live.pkg.accompany

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.accompany.entity.completeAccompanyEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Returned as a lambda so it can be passed straight to Flow.catch; it emits nothing, so the flow
 * just ends.
 */
fun completeAccompanyRespCatch():suspend FlowCollector<ApiResponse<completeAccompanyEntity>>.(it: Throwable) -> Unit = {
    it.printStackTrace()
    LogUtils.e(">>>>>>> Flow error : \n$it")
    ExceptionHandle.handleException(it).let { ex ->
        commonHandleException(ex)
    }
}
