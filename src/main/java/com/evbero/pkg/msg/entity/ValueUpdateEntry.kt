package com.evbero.pkg.msg.entity

/**
 * Payload of the socket's TALK_VALUE_UPDATE_EVENT: typeId 1 fetter, 3 electricity; number is the
 * change; firstFlag marks the first fetter change, which shows the guide.
 */
data class ValueUpdateEntry(
    val typeId: Int? = null,
    val number: Int? = null,
    val firstFlag: Boolean = false
)
