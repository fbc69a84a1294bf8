package com.evbero.pkg.msg

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.common.ext.flow.mapBaseResp
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The chat's sends: text and voice go over the socket (CLIENT_TEXT_CHAT_EVENT) and show at once as
 * the user's own rows; a recording is bound to its message once uploaded.
 */
object HttpServer {

    /**
     * A text message, of chat style chatStyleType; the ack (allack) gives it its server id.
     */
    fun sendMsg(requestId: Long, text: String, chatStyleType: String, model: MessageViewModel) {
        SendMsgNoStyleFlow(flowOf(text), null, model, requestId)
            .onEach {
                it.chatStyleType = chatStyleType.toInt()
                handleSentMsg(it, null, text, requestId, model)
            }
            .catch { showSendError(it) }
            .launchIn(model.viewModelScope)
    }

    /**
     * A voice message: its recognised text goes over the socket; its ack starts the upload of the
     * recording at path (SendAudioAck).
     */
    fun sendAudio(requestId: Long, text: String, path: String, model: MessageViewModel) {
        SendMsgFlow(flowOf(text), null, model, requestId)
            .onEach { SendAudioEmit(null, text, model, path, requestId)(it) }
            .catch { showSendError(it) }
            .launchIn(model.viewModelScope)
    }

    /**
     * Binds the uploaded recording (url) to the voice message talkHistoryId; once bound the row
     * plays it.
     */
    fun audio(requestId: String, talkHistoryId: String, url: String?, ossId: String?, model: MessageViewModel) {
        model.chatrepository.uploadVoiceFile(
            mutableMapOf(
                "duration" to model.dutation,
                "requestId" to requestId,
                "talkHistoryId" to talkHistoryId,
                "url" to url,
                "voiceType" to 2
            )
        ).mapBaseResp().subscribeResp(model) {
            if (it.data == true && url != null) {
                model.bindVoiceLive.value = Pair(talkHistoryId, url)
            }
        }
    }

    /**
     * The live event reply is said by the character over the socket; here it is only logged.
     */
    fun sendReply(data: Boolean?) {
        LogUtils.d("getLiveEventReply: $data")
    }
}
