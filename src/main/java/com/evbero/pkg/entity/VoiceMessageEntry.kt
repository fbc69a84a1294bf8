/*
 * Mutable voice message state with nullable flags, so an unset value stays distinct from false for
 * connection and hang-up.
 */
package com.evbero.pkg.entity

class VoiceMessageEntry {
    var id: String? = null
    var voiceUrl: String? = null
    var lineConnectedFlag: Boolean? = null
    var callUserType: Int? = null
    var userId: String? = null
    var callHangUpFlag: Boolean? = null
    var nextMessage: Boolean? = null
}
