/*
 * Writes each value the message flow emits to the error-level log. If logging throws, the
 * exception is printed and passed to ExceptionHandle.
 */
package com.evbero.pkg.msg

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle

import kotlinx.coroutines.flow.FlowCollector

class MessageGetMessageCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            LogUtils.e(value)


        }catch (e: Exception){
            e.printStackTrace()
            ExceptionHandle.handleException(e)
        }

    }
}
