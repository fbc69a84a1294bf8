/*
 * Bundles a UserHaveAvatar list with total and user-owned card counts.
 */
package com.evbero.box.pkg.entity

data class AvatarData (
    val cardAvatars: List<UserHaveAvatar>,
    val totalCardNumber: Int,
    val userOwnCardNumber: Int
)
