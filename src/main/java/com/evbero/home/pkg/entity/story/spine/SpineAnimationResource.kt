/*
 * Holds one animation resource's id, name, URL and code; each may be null.
 */
package com.evbero.home.pkg.entity.story.spine

data class SpineAnimationResource(
    val id: Long?,
    val resourceName: String?,
    val resourceUrl: String?,
    val resourceCode: String?
)
