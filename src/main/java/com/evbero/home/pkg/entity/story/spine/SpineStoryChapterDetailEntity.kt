package com.evbero.home.pkg.entity.story.spine

/**
 * Spine故事二章节详情 entity
 */
data class SpineStoryChapterDetailEntity(
    val animationResources: List<SpineAnimationResource>?,
    val chapterCompleteTitle: String?,
    val chapterName: String?,
    val chapterSegments: List<SpineChapterSegment>?,
    val userReadSegmentId: Long?,
    val userReadSegmentStageId: Long?,
    val loadSentenceList: List<LiveLoadSentence>?,
)
