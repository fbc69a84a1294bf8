/*
 * Pairs a tag's id with its display name; either may be null.
 */
package com.evbero.home.pkg.entity

data class DiscoverTag(
    val tagId: String?,
    val tagName: String?
)
