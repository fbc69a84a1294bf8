/*
 * Adapts a flow of strings into a flow of SendMsgEntity objects: each collected string becomes one
 * entity, emitted in the same order, all sharing the same sensitive-word fields, model type and
 * request id.
 */
package com.evbero.pkg.msg

import com.evbero.pkg.entity.SendMsgEntity
import com.evbero.pkg.entity.SensitiveEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将上游的每段文本包装为 SendMsgEntity 发出，并带上敏感词信息、chatStyleType = 3
 */
class SendMsgFlow(
    private val upstream: Flow<String>,
    private val entry: SensitiveEntry?,
    private val model: MessageViewModel,
    private val localRequestId: Long,
) : Flow<SendMsgEntity> {
    override suspend fun collect(collector: FlowCollector<SendMsgEntity>) {
        upstream.collect { value ->
            collector.emit(SendMsgEntity().also {
                // The raw value is used only when entry or its sensitiveHandleStr is null;
                // otherwise every emitted entity gets the same handled string, while content
                // always keeps the raw value.
                it.desensitizationContent = entry?.sensitiveHandleStr ?: value
                it.sensitiveFlag = false
                it.sensitiveWords = entry?.sensitiveWords
                it.sensitiveCategoryId = entry?.sensitiveCategoryId
                it.sensitiveCategoryName = entry?.sensitiveCategoryName
                it.content = value
                it.chatStyleType = 3
                it.chatModelType = model.chatModelType
                it.requestId = localRequestId
            })
        }
    }
}
