/*
 * Holds six non-null account fields, with equals, hashCode and copy generated by the data class.
 */
package com.evbero.login.pkg.entity

data class ThirdParkyAccount(
    val accountVersion: Int,
    val avatar: String,
    val nickname: String,
    val remark: String,
    val thirdPartyCode: String,
    val thirdPartyType: Int,
)
