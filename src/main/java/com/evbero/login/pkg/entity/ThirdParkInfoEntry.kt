/*
 * Wraps a nullable list of ThirdParkyAccount records, so callers must handle null separately from
 * empty.
 */
package com.evbero.login.pkg.entity

data class ThirdParkInfoEntry(
    val thirdPartyAccounts: List<ThirdParkyAccount>?,
)
