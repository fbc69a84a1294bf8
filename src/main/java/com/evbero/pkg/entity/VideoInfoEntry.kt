/*
 * Immutable video metadata covering size, dimensions, duration and nested info, all defaulting to
 * null.
 */
package com.evbero.pkg.entity

data class VideoInfoEntry(
    val duration: Int? = null,
    val fileSize: Int? = null,
    val fileUrl: String? = null,
    val height: Int? = null,
    val videoInfo: mediaInfoEntry? = null,
    val width: Int? = null
)
