/*
 * Describes what unlocking a chapter requires and what it grants: reward items, an image, the
 * target chapter name, per-avatar bond thresholds and a remark text, with every field and list
 * element nullable.
 */
package com.evbero.home.pkg.entity.story

import com.evbero.common.entity.CommonImageResource

/**
 * 解锁章节条件
 */
data class UnlockChapterConditionsEntity(
    val chapterAwards: List<ChapterAward?>?,
    val imageResource: CommonImageResource?,
    /**
     * 解锁章节的名称
     */
    val unlockChapter: String?,
    val unlockChapters: List<UnlockChapter?>?,
    /**
     * 解锁备注文案
     */
    val unlockRemark: String?,
) {
    /**
     * One reward item tied to a chapter by chapterId; both type codes are plain integers whose
     * meanings are not fixed in this class.
     */
    data class ChapterAward(
        /**
         * 道具的类型
         */
        val awardType: Int?,
        /**
         * 奖励道具所属章节id
         */
        val chapterId: Long?,
        /**
         * 道具或者礼物ID
         */
        val id: Long?,
        /**
         * 道具或者礼物数量
         */
        val prizeNumber: Int?,
        /**
         * 奖励类型
         */
        val prizeType: Int?
    )

    /**
     * One avatar's bond condition; this class performs no comparison of userAvatarFetterNumber
     * against unlockFetterNumber, so callers must do that.
     */
    data class UnlockChapter(
        /**
         * 头像id
         */
        val avatarId: Long?,
        /**
         * 头像图片
         */
        val avatarImageUrl: String?,
        /**
         * 头像名称
         */
        val avatarName: String?,
        /**
         * 解锁羁绊值
         */
        val unlockFetterNumber: Int?,
        /**
         * 用户角色羁绊值
         */
        val userAvatarFetterNumber: Int?
    )
}
