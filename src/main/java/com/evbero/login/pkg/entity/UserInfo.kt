/*
 * Holds token data plus nested user details; access_token and refresh_token are non-null, and
 * refresh_token can be reassigned.
 */
package com.evbero.login.pkg.entity

import java.io.Serializable

data class UserInfo(
    val access_token: String,
    val active: Boolean?,
    val expires_in: Int?,
    val license: String?,
    var refresh_token: String,
    val scope: String?,
    val token_type: String?,
    val user_info: UserDetialInfo?
):Serializable
