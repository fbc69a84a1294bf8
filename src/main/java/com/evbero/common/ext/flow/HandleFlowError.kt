package com.evbero.common.ext.flow

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException

import kotlinx.coroutines.flow.FlowCollector

class HandleFlowError(private val onError: (Throwable) -> Boolean) {
    suspend fun <T> FlowCollector<T>.invoke(e: Throwable) {
        e.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n$e")
        val ex = ExceptionHandle.handleException(e)
        // The error is always logged; the common handling runs only when onError returns true for
        // the converted exception.
        if (onError(ex)) {
            commonHandleException(ex)
        }
    }
}
