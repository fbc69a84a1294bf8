/*
 * Receives the boolean result of a delete request and, only when it is true, publishes the stored
 * message id to del_liveData; false is ignored.
 */
package com.evbero.pkg.msg

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException

import kotlinx.coroutines.flow.FlowCollector

class DelMsgCollector(
    private val messageViewModel: MessageViewModel,
    private val msgid: String
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        try {
            if (value) {
                messageViewModel.del_liveData.value = msgid
            }
        } catch (e: Exception) {
            // Failures in publishing are printed and passed to both shared handlers instead of
            // being rethrown.
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            commonHandleException(e)
        }
    }
}
