/*
 * Wrapper for a nullable list of avatarImages items, null until set.
 */
package com.evbero.pkg.entity

class AvatarImageList {
    var avatarImages: List<avatarImages>? = null
}
