/*
 * Writes every boolean the flow emits, true or false, to exchangeHeartLiveData.
 */
package com.evbero.pkg.msg

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException

import kotlinx.coroutines.flow.FlowCollector

class DhHeartValueCollector(
    private val messageViewModel: MessageViewModel,
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        try {
            messageViewModel.exchangeHeartLiveData.value = value
        } catch (e: Exception) {
            // Exceptions from the write are printed and sent to both shared handlers rather than
            // ending collection.
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            commonHandleException(e)
        }
    }
}
