/*
 * Pairs an avatar id with the avatar's name.
 */
package com.evbero.box.pkg.entity

data class UserHaveAvatar(val avatarId: String, val avatarName: String)
