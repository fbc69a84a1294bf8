/*
 * Holds one favorited memory box as returned data: its avatar, bound and collected event counts
 * and the favorited events, all nullable.
 */
package com.evbero.common.entity

data class MemoryBoxFavorite(
    /**
     * 头像ID
     */
    val avatarId: String?,
    /**
     * 头像名称
     */
    val avatarName: String?,
    val bindEventNumber: Int?,
    val collectEventNumber: Int?,
    val favoriteEventList: List<MemoryBoxFavoriteEvent>?,
    val id: String?,
    val name: String?,
) {

    /**
     * 界面使用的临时状态值,不参与equals/hashCode/copy
     * */
    var bannerIndex = 0
}
