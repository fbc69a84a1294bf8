/*
 * Holds the Socket.IO event names the client listens for or emits, and SocketSingleUtils reuses
 * them as Bus keys when it relays payloads.
 */
package com.evbero.common.socket

/**
 * The string values, not the constant names, are matched on the wire, so CHAT_TEXT_EVENT travels
 * as CLIENT_TEXT_CHAT_EVENT.
 */
object Constants {
    //挂断
    const val VOICE_CALL_HANG_UP_EVENT = "VOICE_CALL_HANG_UP_EVENT"

    //语音上传
    const val VOICE_UPLOAD_EVENT = "VOICE_UPLOAD_EVENT"

    //Ack 消息
    const val TALK_ACK_REBACK_EVENT = "TALK_ACK_REBACK_EVENT"

    //发送文字，返回消息
    const val CHAT_TEXT_EVENT = "CLIENT_TEXT_CHAT_EVENT"

    //语音来电回复
    const val CLIENT_VOICE_CALL_PROMPT_EVENT = "CLIENT_VOICE_CALL_CONNECT_HINT_EVENT"

    //发送语音，返回消息
    const val CLIENT_VOICE_CHAT_EVENT = "CLIENT_VOICE_CHAT_EVENT"

    //赠送礼物，接受礼物
    const val TALK_AWARD_EVENT = "TALK_AWARD_EVENT"

    //主动开口接受消息通知
    const val LIVE_PUSH_EVENT = "LIVE_PUSH_EVENT"

    //主动开口，叫醒对方
    const val TALK_INPUT_PROMPT_EVENT = "TALK_INPUT_PROMPT_EVENT"

    //报错消息
    const val SERVER_EXCEPTION = "SERVER_EXCEPTION"

    //亲密度更新
    const val TALK_VALUE_UPDATE_EVENT = "TALK_VALUE_UPDATE_EVENT"

    //解锁章节
    const val CHAPTER_UNLOCK_EVENT = "CHAPTER_UNLOCK_EVENT"
}
