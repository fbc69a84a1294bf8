/*
 * Ties a chapter segment to its list of stages and to its scene image, animation and sound. Every
 * field, and each stage in the list, may be null.
 */
package com.evbero.home.pkg.entity.story.spine

import com.evbero.common.entity.CommonImageResource

data class SpineChapterSegment(
    val chapterId: Long?,
    val chapterSegmentStages: List<SpineChapterSegmentStage?>?,
    val id: Long?,
    val sceneAnimationResource: SpineAnimationAction?,
    val sceneImageResource: CommonImageResource?,
    val sceneSoundResource: SpineAudioResource?
)
