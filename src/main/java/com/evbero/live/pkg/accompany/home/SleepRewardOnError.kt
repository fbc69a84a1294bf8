/*
 * Handles an error thrown upstream in the sleep-reward flow: it prints and logs the error, then
 * maps it with ExceptionHandle.handleException and passes the result to commonHandleException.
 */
package com.evbero.live.pkg.accompany.home

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.accompany.entity.completeAccompanyEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求错误
 */
internal class SleepRewardOnError {

    suspend operator fun invoke(collector: FlowCollector<ApiResponse<completeAccompanyEntity>>, e: Throwable) {
        /* 打印异常信息 */
        e.printStackTrace()
        // The template puts the exception text on a new line after the prefix.
        LogUtils.e(">>>>>>> Flow error : ${"\n$e"}")
        /* 处理异常 */
        ExceptionHandle.handleException(e).commonHandleException()
    }
}
