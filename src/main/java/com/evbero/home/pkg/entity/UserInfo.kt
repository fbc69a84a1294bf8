/*
 * Holds four nullable user strings; none has a default, so each must be passed.
 */
package com.evbero.home.pkg.entity

data class UserInfo(
    val avatar: String?,
    val mobile: String?,
    val nickname: String?,
    val userId: String?
)
