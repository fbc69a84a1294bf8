/*
 * Passes each emitted value to the action. An exception from the action, including one from a null
 * emission, is converted to an AppException and passed to the caller's filter.
 */
package com.evbero.common.ext.flow

import com.evbero.basenetwork.network.AppException
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import kotlinx.coroutines.flow.FlowCollector

internal class RespCollector<T : Any>(
    private val onError: (AppException) -> Boolean,
    private val action: (T) -> Unit,
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        try {
            // A null emission fails here and goes through the error path below
            action(value!!)
        } catch (e: Exception) {
            e.printStackTrace()
            val throwable = ExceptionHandle.handleException(e)
            // The filter receives the converted exception, but the shared handling receives the
            // raw one.
            if (onError(throwable))
                e.commonHandleException()
        }
    }
}
