/*
 * Holds one chapter entry of the Spine story list as nullable parsed fields, and derives isNotice
 * from noticeFlag.
 */
package com.evbero.home.pkg.entity.story.spine

import com.evbero.common.entity.CommonImageResource
import com.squareup.moshi.Json

/**
 * 新版Spine故事二故事章节entity
 */
data class StoryChapterEntityV2(
    val animationType: Int?,
    val chapterNumber: String?,
    val coverImageResource: CommonImageResource?,
    val hasCurrentRead: Boolean?,
    val id: Long?,
    val name: String?,
    val popularValue: String?,
    val readProgress: Int?,
    val updateTimeDesc: String?,
    val userReadStatus: Int?,
    var noticeFlag: String?,
    val noticeContent: String?,
    val hasUnlock: Boolean?,
    var hasShowReadProgress: Boolean?,
    var hasSubChapter: Boolean?
) {
    /**
     * Moshi skips this field in JSON. It is computed once at construction, so later writes to the
     * var noticeFlag leave it unchanged. Only the exact string "1" gives true, and null gives
     * false.
     */
    @Json(ignore = true)
    val isNotice = noticeFlag == "1"
}
