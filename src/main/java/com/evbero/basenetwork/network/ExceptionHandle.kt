/*
 * Maps any Throwable onto an AppException carrying a local error code and a user-facing message.
 */
package com.evbero.basenetwork.network

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import retrofit2.HttpException

/**
 * 把各种异常统一成 AppException
 */
object ExceptionHandle {

    /** 未知错误 */
    const val UNKNOWN = 1000
    /** 解析错误 */
    const val PARSE_ERROR = 1001
    /** 网络错误 */
    const val NETWORK_ERROR = 1002
    /** 证书错误 */
    const val SSL_ERROR = 1004
    /** 连接超时 */
    const val TIMEOUT_ERROR = 1006

    /**
     * Branches are tested in order: an AppException is returned unchanged, an HttpException keeps
     * its HTTP status as errCode, for example 404, and the rest get local codes from 1001 to 1006.
     * Because SocketTimeoutException extends InterruptedIOException it lands in TIMEOUT_ERROR; a
     * null input falls to UNKNOWN with a null errorLog.
     */
    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is HttpException -> AppException(e.code(), "网络连接错误，请稍后重试", e.message(), e)
        is JsonDataException, is JsonEncodingException -> AppException(PARSE_ERROR, "解析错误，请稍后再试", e.message, e)
        is ConnectException, is UnknownHostException -> AppException(NETWORK_ERROR, "网络连接错误，请稍后重试", e.message, e)
        is SSLException -> AppException(SSL_ERROR, "证书出错，请稍后再试", e.message, e)
        is InterruptedIOException -> AppException(TIMEOUT_ERROR, "网络连接超时，请稍后重试", e.message, e)
        else -> AppException(UNKNOWN, "未知错误，请稍后重试", e?.message, e)
    }
}
