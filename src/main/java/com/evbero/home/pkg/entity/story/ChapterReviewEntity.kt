/*
 * Holds an optional list of chapter review lines. Each line is a MultiItemEntity, so a multi-item
 * adapter can pick its layout from itemType, which is recomputed from talkerType on every read.
 */
package com.evbero.home.pkg.entity.story

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ChapterReviewEntity(
    val chapterReviews: List<ChapterReview>?
) {
    data class ChapterReview(
        val chapterId: Long?,
        val englishName: String?,
        val gender: Int?,
        val id: Long?,
        val name: String?,
        val segmentId: Long?,
        val stageContent: String?,
        val talkerType: Int?
    ) : MultiItemEntity {
        // Talker types 1, 2 and 9 map to item type 0, everything else to 1
        override val itemType: Int get() {
            // A null talkerType matches none of the three values, so it yields 1. For example,
            // talkerType 9 gives 0 and talkerType 3 gives 1.
            return if (talkerType == 1 || talkerType == 2 || talkerType == 9) {
                0
            } else {
                1
            }
        }

    }
}
