/*
 * Groups a titled set of avatars; the avatar list cannot be null.
 */
package com.evbero.home.pkg.entity

data class HomeActorInteractive(
    val title: String?,
    val avatarList: List<HomeAvatar>
)
