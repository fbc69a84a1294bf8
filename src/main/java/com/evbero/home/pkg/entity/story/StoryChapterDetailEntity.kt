/*
 * Models a story chapter as nested nullable data: the chapter holds segments, and each segment
 * holds stages that carry speaker text and media resources. userReadSegmentId holds a segment id
 * at the chapter level.
 */
package com.evbero.home.pkg.entity.story

import com.evbero.common.entity.CommonImageResource

data class StoryChapterDetailEntity(
    val chapterSegments: List<ChapterSegment>?,
    val userReadSegmentId: Long?,
    val chapterName: String?,
    val chapterCompleteTitle: String?
) {
    /**
     * Each segment pairs one scene image and one scene sound resource with its list of stages.
     */
    data class ChapterSegment(
        val chapterId: Long?,
        val chapterSegmentStages: List<ChapterSegmentStage>?,
        val id: Long?,
        val sceneImageResource: CommonImageResource?,
        val sceneSoundResource: CommonImageResource?,
    ) {
        /**
         * The stage fields mirror ChapterReview's, plus avatar, painting and sound resources.
         * Unlike ChapterReview, talkerType here is not mapped to an item type.
         */
        data class ChapterSegmentStage(
            val avatarImageResource: CommonImageResource?,
            val paintingImageResource: CommonImageResource?,
            val chapterId: Long?,
            val id: Long?,
            val name: String?,
            val englishName: String?,
            val segmentId: Long?,
            val soundResource: CommonImageResource?,
            val stageContent: String?,
            val talkerType: Int?,
            val gender: Int?,
        )
    }
}
