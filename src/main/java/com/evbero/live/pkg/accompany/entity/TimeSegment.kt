/*
 * Second bounds held as nullable strings; positional arguments take endSecond before startSecond.
 */
package com.evbero.live.pkg.accompany.entity

data class TimeSegment(
    val endSecond: String? = null,
    val startSecond: String? = null
)
