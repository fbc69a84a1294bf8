/*
 * Hands each value to action and catches its exceptions, so a failing value does not end
 * collection.
 */
package com.evbero.common.ext.flow

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException

import kotlinx.coroutines.flow.FlowCollector

class ActionCollector<T>(
    private val action: (T) -> Unit,
    private val onError: (Throwable) -> Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            action(value)
        } catch (e: Exception) {
            e.printStackTrace()
            val ex = ExceptionHandle.handleException(e)
            // True from onError sends the original exception, not the converted one, to
            // commonHandleException.
            if (onError(ex)) commonHandleException(e)
        }
    }
}
