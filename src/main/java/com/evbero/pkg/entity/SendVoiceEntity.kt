/*
 * Serializable mutable holder for voice content and request IDs, all nullable.
 */
package com.evbero.pkg.entity

import java.io.Serializable

class SendVoiceEntity : Serializable {
    var content: String? = null
    var requestId: Long? = null
    var callRequestId: String? = null  //语音通话请求id
}
