package com.evbero.state

import com.evbero.basenetwork.network.AppException

/**
 * 请求结果，由 request(block, resultState) 写入，页面以 parseState 解析
 */
sealed class ResultState<out T> {

    data class Success<out T>(val data: T) : ResultState<T>()

    data class Error(val error: AppException) : ResultState<Nothing>()
}
