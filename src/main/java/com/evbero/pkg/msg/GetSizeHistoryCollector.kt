/*
 * Receives a chat history result, casts it to chatHisEntry and publishes one ChatMessageEntry
 * built from its records into oneHistoryData; failures are handled here instead of propagated.
 */
package com.evbero.pkg.msg

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.pkg.entity.ChatMessageEntry
import com.evbero.pkg.entity.chatHisEntry
import kotlinx.coroutines.flow.FlowCollector

internal class GetSizeHistoryCollector(val messageViewModel: MessageViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            var data: ChatMessageEntry? = null
            // A value of another type throws ClassCastException, which is caught below.
            var sizeData = value as chatHisEntry?
            // only the last record ends up in oneHistoryData
            sizeData?.records?.forEach { result ->
                data = ChatMessageEntry(result)
            }
            // A null value or an empty or missing records list leaves data null, and that null is
            // still written.
            messageViewModel.oneHistoryData.value=data
        } catch (e: Exception) {
            e.printStackTrace()
            val handleException = ExceptionHandle.handleException(e)
            commonHandleException(e)
        }
    }
}
