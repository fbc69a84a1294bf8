/*
 * Holds two nullable Int counts as plain data, with no logic.
 */
package com.evbero.live.pkg.accompany.entity

data class AccompanyEventListInfo(
    val accompanyDayNumber: Int?,
    val consumeNumber: Int?
)
