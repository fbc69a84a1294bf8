/*
 * Holds nullable compensation fields; none has a default, so all five must be passed, even as
 * null.
 */
package com.evbero.home.pkg.entity

data class UserCurrencyCompensate(
    val content: String?,
    val convertCandyNumber: Int?,
    val haveCandyNumber: Int?,
    val showFlag: Boolean?,
    val type: Int?
)
