/*
 * Groups the live periods listed under one date in the menu.
 */
package com.evbero.live.pkg.v1.liveindex

data class menuEntry(
    val date: String? = null,
    val livePeriodList: List<LivePeriod>? = null
)
