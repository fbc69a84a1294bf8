package com.evbero.pkg.entity

/**
 * All fields default to null; only height and width stay reassignable.
 */
data class mediaInfoEntry(
    val duration: Int? = null, val fileSize: Int? = null,
    val fileUrl: String? = null, var height: Int? = null,
    val videoInfo: VideoInfoEntry? = null, var width: Int? = null
)
