/*
 * Holds one story chapter's display and reading state as an immutable value; every field and every
 * list element is nullable, so callers must handle missing data.
 */
package com.evbero.home.pkg.entity.story

import com.evbero.common.entity.CommonImageResource

data class StoryChapterEntity(
    val animationType: Int?,
    val chapterAvatars: List<ChapterAvatar?>?,
    val chapterNumber: String?,
    val coverImageResources: List<CommonImageResource?>?,
    val id: Long?,
    val name: String?,
    val readNumber: Int?,
    val readProgress: Int?,
    val readStatus: Int?,
    val readStatusDesc: String?,
    val userGuideFlag: Boolean?
) {
    /**
     * Avatar attached to a chapter; equality compares all three fields.
     */
    data class ChapterAvatar(
        val avatarId: Long?,
        val avatarImageUrl: String?,
        val avatarName: String?
    )
}
