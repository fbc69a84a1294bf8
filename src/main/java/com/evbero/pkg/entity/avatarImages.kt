/*
 * Plain read-only holder that copies constructor arguments into properties; name alone is
 * non-null.
 */
package com.evbero.pkg.entity

/**
 * Not a data class, so equality and hashing compare references rather than field values.
 */
class avatarImages(
    id: Long?, name: String,
    qualityType: Int?, screenImageResource: ImageInfo?,
    smallImageResource: ImageInfo?
) {
    val id: Long? = id
    val name: String = name
    val qualityType: Int? = qualityType
    val screenImageResource: ImageInfo? = screenImageResource
    val smallImageResource: ImageInfo? = smallImageResource
}
