/*
 * Handles an upstream error in the scene-list flow by printing and logging it, then passing the
 * mapped exception to commonHandleException. It emits nothing, so the flow ends without a value.
 */
package com.evbero.live.pkg.accompany.home

import com.blankj.utilcode.util.LogUtils
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.live.pkg.accompany.entity.UnLockSceneList
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求错误
 */
internal class SenceListOnError {

    suspend operator fun invoke(collector: FlowCollector<ApiResponse<UnLockSceneList>>, e: Throwable) {
        /* 打印异常信息 */
        e.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : ${"\n$e"}")
        /* 处理异常 */
        ExceptionHandle.handleException(e).commonHandleException()
    }
}
