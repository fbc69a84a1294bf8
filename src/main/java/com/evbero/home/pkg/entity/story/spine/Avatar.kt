/*
 * Holds one avatar's id, image URL and name; every field may be null.
 */
package com.evbero.home.pkg.entity.story.spine

data class Avatar(
    val avatarId: Long?,
    val avatarImageUrl: String?,
    val avatarName: String?
)
