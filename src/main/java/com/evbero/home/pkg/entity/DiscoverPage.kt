/*
 * Discover list entry that gives a multi-type adapter its layout type and a display string for its
 * like count.
 */
package com.evbero.home.pkg.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.evbero.common.entity.CommonImageResource

data class DiscoverPage(
    val content: String?,
    val contentType: Int?,
    val coverResource: CommonImageResource?,
    val discoverTags: List<DiscoverTag>?,
    var hasLike: Boolean?,
    val id: String,
    var likeNumber: Int?,
    val title: String?,
    val userInfo: UserInfo?
) : MultiItemEntity{
    override val itemType: Int
        get() {
        // A null contentType falls back to item type 3.
        return contentType?:3
    }

    val tagLikeNumber :String
        get(){
            // Null, 0 or negative counts show as empty; 12 shows "12".
            return if ((likeNumber?:0)<=0) "" else likeNumber.toString()
        }
}
