/*
 * Serializable mutable holder for an outgoing message, carrying its raw and masked content,
 * sensitivity results and scene IDs; every field starts null except the two type codes.
 */
package com.evbero.pkg.entity

import java.io.Serializable

class SendMsgEntity : Serializable {
    var requestId: Long? = null  // 请求ID

    var content: String? = null   //prompt消息内容

    var childScenesId: String? = null

    var desensitizationContent: String? = null  // 脱敏后的消息内容

    var sensitiveFlag: Boolean? = null        //是否包含敏感词

    var sensitiveWords: List<Any>? = null  //敏感词列表

    var sensitiveCategoryId: String? = null

    var sensitiveCategoryName: String? = null

    var liveEventId: String? = null

    /**
     * Both the style and model codes default to 1 until a caller sets them.
     */
    var chatStyleType = 1            //聊天风格

    var chatModelType = 1            //聊天模型

}
