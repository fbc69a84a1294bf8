/*
 * Describes a sound resource with URL, size and optional time segments, parsed by Moshi.
 */
package com.evbero.live.pkg.entity.v2

import com.squareup.moshi.Json

data class SyncSoundResourceInfo(
    val id: Long?,
    val resourceCode: String?,
    val resourceDuration: Int?,
    val resourceName: String?,
    val resourceSize: Int?,
    val resourceUrl: String?,
    val timeSegments: List<TimeSegment>?
) {
    data class TimeSegment(
        val endSecond: Int?,
        val startSecond: Int?
    )
    /**
     * Moshi skips this field, so parsed instances start with false.
     */
    @Json(ignore = true)
    var isCycle = false
}
