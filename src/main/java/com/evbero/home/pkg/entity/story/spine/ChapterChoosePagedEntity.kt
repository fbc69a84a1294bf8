/*
 * Holds one page of chapter records, with paging counts, total and story info.
 */
package com.evbero.home.pkg.entity.story.spine

data class ChapterChoosePagedEntity(
    val current: Int?,
    val records: List<StoryChapterEntityV2>?,
    val size: Int?,
    val story: StoryInfoEntity?,
    val total: Long?
)
