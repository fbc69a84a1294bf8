/*
 * Holds an audio resource's metadata as immutable values. The delay and the time segments may be
 * null.
 */
package com.evbero.home.pkg.entity.story.spine

data class SpineAudioResource(
    val height: Int,
    val id: String,
    val resourceDuration: Int,
    val resourceName: String,
    val resourceSize: Int,
    val resourceUrl: String?,
    val resourceCode: String?,
    val width: Int,
    val delayTime: Int?,
    val timeSegments: List<TimeSegment>?
) {

    /**
     * Both bounds are nullable, and nothing here checks their order.
     */
    data class TimeSegment(
        val endSecond: Int?,
        val startSecond: Int?
    )
}
