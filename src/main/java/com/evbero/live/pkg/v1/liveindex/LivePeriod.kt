/*
 * One live period: start and end times plus ids, all optional strings.
 */
package com.evbero.live.pkg.v1.liveindex

data class LivePeriod(
    val endTime: String? = null,
    val id: String? = null,
    val liveId: String? = null,
    val liveMainScenesId: String? = null,
    val startTime: String? = null
)
