package com.evbero.pkg.entity

/**
 * The last line of a conversation in the chat list; time is a unix time in milliseconds.
 */
class LastMessageInfo {
    var content: String? = null
    var time: Long? = null
}
