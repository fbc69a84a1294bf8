/*
 * Holds a finished chapter's content, avatars, animation type and two chapter flags; every field
 * may be null.
 */
package com.evbero.home.pkg.entity.story.spine

data class ChapterCompleteEntity(
    val animationType: Int?,
    val avatarList: List<Avatar>?,
    val chapterId: Long?,
    val completeChapterContent: String?,
    val hasLastChapter: Boolean?,
    val hasSubLatestChapter: Boolean?
)
