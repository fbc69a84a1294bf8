/*
 * Holds one linked third-party account's profile fields, all nullable, and is Serializable so
 * instances can travel whole.
 */
package com.evbero.login.export.entity

import java.io.Serializable

data class ThirdParkyAccount(
    val accountVersion: Int?,
    val avatar: String?,
    val nickname: String?,
    val remark: String?,
    val thirdPartyCode: String?,//第三方账号号
    val thirdPartyType: Int?,//第三方来源
) : Serializable
