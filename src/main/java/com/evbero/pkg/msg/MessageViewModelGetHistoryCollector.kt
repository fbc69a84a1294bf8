/*
 * Takes each value from the chat history flow, reads the chatHisEntry out of the response wrapper
 * and wraps each of its records in a ChatMessageEntry. The resulting list is published to the
 * owning MessageViewModel's historyData.
 */
package com.evbero.pkg.msg

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.pkg.entity.ChatMessageEntry
import com.evbero.pkg.entity.chatHisEntry
import kotlinx.coroutines.flow.FlowCollector

class MessageViewModelGetHistoryCollector(
    private val owner: MessageViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Failures in the casts or the conversion are printed and passed to both handlers but not
        // rethrown, so the flow is not cancelled.
        try {
            // The value is the response wrapper; a null value or null data makes historyData null.
            val entry = (value as ApiResponse<*>?)?.data as chatHisEntry?
            val records = entry?.let { history ->
                ArrayList<ChatMessageEntry>().apply {
                    // A null records list produces an empty list rather than null, so the observer
                    // sees no messages instead of no data.
                    history.records?.forEach {
                        add(ChatMessageEntry(it))
                    }
                }
            }
            // A single assignment replaces the whole list, so earlier pages are not kept.
            owner.historyData.value = records
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            commonHandleException(e)
        }
    }
}
