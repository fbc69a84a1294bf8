/*
 * Unwraps BaseResponse items: a failed response is thrown as AppException with its code and
 * message, and a successful one forwards only responseData to the wrapped collector.
 */
package com.evbero.common.ext.flow

import com.evbero.basenetwork.network.AppException
import com.evbero.basenetwork.network.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * 扁平映射BaseResp的数据收集者
 */
class MapBaseRespCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<BaseResponse<T>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(resp: BaseResponse<T>) {
        if (!resp.isSuccess) {
            throw AppException(resp.responseCode, resp.responseMsg)
        }
        collector.emit(resp.responseData as T)
    }
}
