/*
 * Groups an avatar message, a list of chapter awards and two flags into one immutable record whose
 * fields are all nullable, with both element types nested inside it.
 */
package com.evbero.home.pkg.entity.story

import com.evbero.common.entity.CommonImageResource

data class ChapterAwardEntity(
        val avatarMessage: AvatarMessage?,
        val chapterAwards: List<ChapterAward>?,
        val hasReceiveAward: Boolean?,
        val firstSendMessageToUserFlag: Boolean?
) {
    /**
     * Holds ids, text and four CommonImageResource fields, including soundResource, all nullable.
     */
    data class AvatarMessage(
            val avatarId: Long?,
            val avatarImageResource: CommonImageResource?,
            val avatarLineContentId: Long?,
            val avatarLineId: Long?,
            val avatarLinesContent: String?,
            val avatarName: String?,
            val screenImageResource: CommonImageResource?,
            val paintingImageResource: CommonImageResource?,
            val soundResource: CommonImageResource?
    )

    /**
     * Its three Int fields are nullable and have no range checks here.
     */
    data class ChapterAward(
            val awardType: Int?,
            val prizeNumber: Int?,
            val prizeType: Int?
    )
}
