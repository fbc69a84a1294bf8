/*
 * Holds one discover item's content, media, tags, author and like state; every field has a
 * default, so partial data still constructs.
 */
package com.evbero.home.pkg.entity

import com.evbero.callback.databind.IntObservableField

data class DiscoverInfoEntry(
    val browseNumber: Int? = null,
    val content: String? = null,
    val contentType: Int? = null,
    val coverResource: CoverResource? = null,
    val discoverTags: List<DiscoverTag>? = null,
    var hasLike: Boolean = false,
    val id: String? = null,
    var likeNumber: Int? = null,
    val resources: List<Resource>? = null,
    val title: String? = null,
    val userInfo: UserInfo? = null) {

    /**
     * Set once from likeNumber at construction (null gives 0); later writes to likeNumber don't
     * change it.
     */
    var likeNumberOb: IntObservableField = IntObservableField(likeNumber ?: 0)
}
