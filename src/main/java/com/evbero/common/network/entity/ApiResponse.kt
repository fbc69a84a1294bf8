/*
 * Wraps a server reply and maps its code, msg and data onto BaseResponse, treating code 0 as
 * success.
 */
package com.evbero.common.network.entity

import com.evbero.basenetwork.network.BaseResponse

data class ApiResponse<T> (
        val code: Int,
        val msg: String?,
        val data: T?,
        val time: Long?
) : BaseResponse<T>() {
    /**
     * Any nonzero code, such as 1, counts as failure.
     */
    override val isSuccess: Boolean
        get() = code == 0

    override val responseCode: Int
        get() = code

    override val responseData: T?
        get() = data

    override val responseMsg: String?
        get() = msg
}
