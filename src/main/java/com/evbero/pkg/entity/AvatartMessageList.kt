/*
 * Mutable message-list row. fetterLevel is non-nullable and starts at 0, unreadNumber starts at 0,
 * and fetterNumber starts null.
 */
package com.evbero.pkg.entity

class AvatartMessageList {
    var avatarId: String? = null
    var avatarImageResourceInfo: ImageInfo? = null
    var avatarName: String? = null
    var fetterNumber: Int? = null
    var fetterLevel: Int = 0
    var lastMessageInfo: LastMessageInfo? = null
    var unreadNumber: Int? = 0
}
