/*
 * Base for server envelopes whose parseData turns a failed response into an AppException.
 */
package com.evbero.basenetwork.network

/**
 * 服务器返回数据的基类，由各项目的实体（如 ApiResponse）实现
 */
abstract class BaseResponse<T> {

    abstract val isSuccess: Boolean

    abstract val responseCode: Int

    abstract val responseData: T?

    abstract val responseMsg: String?

    /**
     * 成功时取出数据，失败时抛出带 code 与 msg 的 AppException
     */
    @Suppress("UNCHECKED_CAST")
    fun parseData(): T {
        if (!isSuccess) throw AppException(responseCode, responseMsg)
        // On success responseData is cast unchecked, so a null value passes straight through.
        return responseData as T
    }
}
