/*
 * Serializable chat-screen input: only avatarId is required, the two counts default to 0 and the
 * other ids to null.
 */
package com.evbero.export.callback

import java.io.Serializable

data class ChatInputEntity(
    var avatarId: String,
    var childScenesId: String? = null,
    var liveId: String? = null,
    var liveInteractiveId: String? = null,
    var type: String? = null,
    var fettervalue : Int? = 0,
    var unreadcount: Int? = 0,
) : Serializable
