/*
 * Serializes an outgoing audio message to JSON and sends it over the socket with an
 * acknowledgement handler. It then posts a local chat record so the message can be shown, tagged
 * with the local request id. The record holds the masked text when the sensitive-word check
 * flagged it, and the raw text otherwise.
 */
package com.evbero.pkg.msg

import com.evbero.common.socket.SocketSingleUtils
import com.evbero.common.utils.MoshiHelper
import com.evbero.pkg.entity.ChatMessageEntry
import com.evbero.pkg.entity.Record
import com.evbero.pkg.entity.SendMsgEntity
import com.evbero.pkg.entity.SensitiveEntry

internal class SendAudioEmit(private val data: SensitiveEntry?, private val str: String, private val model: MessageViewModel, private val path: String, private val localRequestId: Long) {
   suspend operator fun invoke(entity: SendMsgEntity) {
      val json: String = MoshiHelper.mosh
         .adapter<SendMsgEntity>(SendMsgEntity::class.java)
         .toJson(entity)
      SocketSingleUtils.sendMsg("CLIENT_TEXT_CHAT_EVENT", json, SendAudioAck(model, path))
      // Built after the send; a null check result or a false flag both keep the raw text.
      val record =
         Record(
            talkContent = if (data?.sensitiveFlag == true) data.sensitiveHandleStr else str,
            readFlag = "0",
            talkContentType = 2,
            voiceDuration = model.dutation,
            talkerType = 9,
            talkType = 3,
            talkTime = System.currentTimeMillis(),
            voiceUrl = path,
         ).also { it.localRequestId = localRequestId.toString() }

      // LiveData.setValue must run on the main thread.
      model.sendLiveData.setValue(ChatMessageEntry(record))
   }
}
