package com.evbero.pkg.msg

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.pkg.entity.ChatMessageEntry
import com.evbero.pkg.entity.chatHisEntry
import kotlinx.coroutines.flow.FlowCollector

class MessageViewModelGetHistoryCollector(
    private val owner: MessageViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            // A null entry makes historyData null.
            val entry = value as chatHisEntry?
            val records = entry?.let { history ->
                ArrayList<ChatMessageEntry>().apply {
                    // Null records give an empty list, not null. Each record is wrapped in order.
                    history.records?.forEach {
                        add(ChatMessageEntry(it))
                    }
                }
            }
            owner.historyData.value = records
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            commonHandleException(e)
        }
    }
}
