/*
 * Carries one message returned from a request, with its talker, text, time and optional media;
 * every field starts null.
 */
package com.evbero.pkg.entity

class ResponseMessageEntity {
    var nickname: String? = null
    var showTimeFlag: String? = null
    var talkContent: String? = null
    var talkContentType: Int? = null
    var talkTime: Long? = null
    var talkerType: Int? = null
    var userId: Long? = null

    // multi-media
    var mediaInfo: mediaInfoEntry? = null
}
