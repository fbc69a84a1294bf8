/*
 * Immutable holder for ret, openid and access_token; equality compares all three.
 */
package com.evbero.loginlib

data class QQTokenEntry(
    val ret: Int,
    val openid: String,
    val access_token: String,
)
