package com.evbero.basenetwork.network

/**
 * 统一的请求错误：errCode 为服务端 code 或 ExceptionHandle 的本地错误码，errorMsg 为提示文字
 */
class AppException(
    var errCode: Int,
    error: String?,
    var errorLog: String? = error,
    throwable: Throwable? = null
) : Exception(error, throwable) {

    var errorMsg: String = error ?: "请求失败，请稍后再试"
}
