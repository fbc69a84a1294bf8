/*
 * Same error step for the fettle flow's catch operator: the throwable is printed, logged with a
 * marker prefix, converted by ExceptionHandle and reported, never rethrown.
 */
package com.evbero.pkg.msg

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.pkg.entity.FettleEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 捕获异常统一处理
 */
suspend fun FlowCollector<ApiResponse<FettleEntity>>.handleFettleError(
    cause: Throwable
) {
    cause.printStackTrace()
    cause.let {
        LogUtils.e(">>>>>>> Flow error : \n$it")
    }
    ExceptionHandle.handleException(cause).commonHandleException(false)
}
