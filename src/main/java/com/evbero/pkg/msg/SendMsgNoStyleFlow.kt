/*
 * Turns each string from the upstream flow into one SendMsgEntity, emitted in order, with the same
 * field mapping as SendMsgFlow except that chatStyleType is never assigned, so it keeps whatever
 * SendMsgEntity starts with.
 */
package com.evbero.pkg.msg

import com.evbero.pkg.entity.SendMsgEntity
import com.evbero.pkg.entity.SensitiveEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SendMsgNoStyleFlow(
    private val upstream: Flow<String>,
    private val entry: SensitiveEntry?,
    private val model: MessageViewModel,
    private val localRequestId: Long,
) : Flow<SendMsgEntity> {
    /**
     * Each collect call re-collects upstream, so every collector gets its own fresh entity
     * objects.
     */
    override suspend fun collect(collector: FlowCollector<SendMsgEntity>) {
        upstream.collect { value ->
            collector.emit(SendMsgEntity().also {
                it.desensitizationContent = entry?.sensitiveHandleStr ?: value
                it.sensitiveFlag = false
                it.sensitiveWords = entry?.sensitiveWords
                it.sensitiveCategoryId = entry?.sensitiveCategoryId
                it.sensitiveCategoryName = entry?.sensitiveCategoryName
                it.content = value
                it.chatModelType = model.chatModelType
                it.requestId = localRequestId
            })
        }
    }
}
