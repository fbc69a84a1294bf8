/*
 * Holds one chat record between an app user and an agent, covering text or voice content, call
 * details, and read and favourite flags; its properties are var, so a record can be changed in
 * place.
 */
package com.evbero.pkg.entity

data class Record(
    /**
     *  智能体id
     */
    var avatarId: Long? = null,
    /**
     *  智能体昵称
     */
    var avatarName: String? = null,
    /**
     * “本地” 关联，决定某条记录 乐观更新与请求结果的同步（更新，移除）
     */
    var clientRequestId: String? = null,
    /**
     * 对话id
     */
    var id: Long? = null,
    var mediaInfo: mediaInfoEntry? = null,
    /**
     * 已读标识 0-未读、1-已读
     */
    var readFlag: String? = null,
    /**
     * 0 不显示时间节点/1 显示
     */
    var showTimeFlag: String? = "0",
    /**
     *  说话内容
     */
    var talkContent: String? = null,
    /**
     * 说话内容类型 1-文本消息，2-语音消息
     */
    var talkContentType: Int? = null,
    /**
     *  对话时间 unix时间戳精确到毫秒
     */
    var talkTime: Long? = null,
    /**
     *  说话类型，1-语音，2-文字
     */
    var talkType: Int = 0,
    /**
     *  说话人类型，1-应用用户，2-智能体
     */
    var talkerType: Int? = null,
    var userId: Long? = null,
    /**
     * 通话时长
     */
    var callTime: Int? = 0,
    /**
     * 是否接通
     */
    var lineConnectedFlag: Boolean? = null,
    /**
     * 网络语音
     */
    var voiceUrl: String? = null,
    var voiceDuration: Int? = null,
    var chatModelType: Int? = 1,
    /**
     * 是否收藏 0-未收藏，1-已收藏
     */
    var starType: Int? = 0,
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it, and its
     * JVM field is transient, so serializers honouring that modifier skip it.
     */
    @Transient
    var localRequestId: String? = null
}
