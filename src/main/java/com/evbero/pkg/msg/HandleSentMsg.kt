/*
 * Serializes the entity to JSON and sends it over the socket as a text chat event. It then builds
 * a local Record for the sent text and publishes it through sendLiveData so the sent message can
 * be shown.
 */
package com.evbero.pkg.msg

import com.evbero.common.socket.SocketSingleUtils
import com.evbero.common.utils.MoshiHelper
import com.evbero.pkg.entity.ChatMessageEntry
import com.evbero.pkg.entity.Record
import com.evbero.pkg.entity.SendMsgEntity
import com.evbero.pkg.entity.SensitiveEntry

internal fun handleSentMsg(
    entity: SendMsgEntity,
    sensitiveEntry: SensitiveEntry?,
    text: String,
    tempId: Long,
    viewModel: MessageViewModel
) {
    MoshiHelper.mosh.adapter(SendMsgEntity::class.java).toJson(entity).let {
        SocketSingleUtils.sendMsg("CLIENT_TEXT_CHAT_EVENT", it, null)
    }
    val record = Record()
    record.let {
        // A null or unflagged sensitiveEntry keeps the original text; a flagged entry always
        // replaces it, even if the masked string is null.
        var msg: String? = text
        // Flagged messages are shown with the server-masked text
        if (sensitiveEntry?.sensitiveFlag == true) {
            msg = sensitiveEntry.sensitiveHandleStr
        }
        it.talkContent = msg
        it.readFlag = "0"
        it.talkContentType = 1
        it.talkerType = 9
        it.talkType = 1
        it.talkTime = System.currentTimeMillis()
        it.localRequestId = tempId.toString()
    }
    val talkQuestionEntity = ChatMessageEntry(record)
    viewModel.sendLiveData.value = talkQuestionEntity
}
