package com.evbero.pkg.msg.adapter

/**
 * type is the value matched against itemType. INPUT_ING uses -1.
 */
enum class MessageType(val type: Int) {
    SEND_TEXT(0),
    SEND_VOICE(1),
    TEXT_MSG(2),//文字聊天
    PHONE_MSG(3),//留下电话号码的消息
    SYSTEM_DM(4),//系统消息
    SENSITIVE_SENTENCE(5),//敏感语句警告
    VIDEO_MSG(6),//视频
    IMAGE_MSG(7),//图片
    LINK_MSG(8),//链接
    INPUT_ING(-1),//正在输入
    SEND_VOICE_TOTEXT(10)// 语音转文字

}
