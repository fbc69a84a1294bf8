/*
 * Immutable record of a resource's dimensions, size, duration, URL and TimeSegment list; every
 * field defaults to null, so callers may supply any subset.
 */
package com.evbero.live.pkg.accompany.entity

data class ImageResource(
        val height: Int? = null,
        val id: String? = null,
        val resourceCode: String? = null,
        val resourceDuration: Int? = null,
        val resourceName: String? = null,
        val resourceSize: Int? = null,
        val resourceUrl: String? = null,
        val timeSegments: List<TimeSegment>? = null,
        val width: Int? = null
)
