/*
 * Socket acknowledgement callback for sent audio: it reposts the first ack argument as text on an
 * event bus, then parses it as an AckEntity and asks the view model to upload the audio path.
 */
package com.evbero.pkg.msg

import com.evbero.common.utils.MoshiHelper
import com.evbero.pkg.entity.AckEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import io.socket.client.Ack

internal  class SendAudioAck(private val model: MessageViewModel, private val path: String): Ack {
	override fun call(vararg args: Any?) {
		//发送回执事件
		val response = args[0].toString()
		LiveEventBus.get("TALK_ACK_REBACK_EVENT", String::class.java).post(response)

		//解析回执并上传音频路径
		val data = response?.run {
			MoshiHelper.mosh.adapter<AckEntity>(object :MoshiHelper.TypeToken<AckEntity>(){}.type).fromJson(response)
		}

		// The upload runs only when both ids are present, so a reply that parses to null or lacks
		// an id is skipped.
		if (data?.requestId != null && data?.id != null){
			model?.uploadPath(data?.requestId!!, data?.id!!, path!!)
		}
	}


}
