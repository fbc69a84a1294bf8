/*
 * Describes one stage inside a chapter segment: its text content, a named character's details, and
 * the audio, image and animation resources attached to it.
 */
package com.evbero.home.pkg.entity.story.spine

import com.evbero.common.entity.CommonImageResource

/**
 * Every field is nullable, including the elements of both animation lists, so readers must handle
 * absent values.
 */
data class SpineChapterSegmentStage(
    val audioResource: SpineAudioResource?,
    val avatarAnimationResources: List<SpineAnimationAction?>?,
    val breatheMotionResource: SpineAnimationAction?,
    val avatarImageResource: CommonImageResource?,
    val chapterId: Long?,
    val englishName: String?,
    val gender: Int?,
    val id: Long?,
    val name: String?,
    val paintingImageResource: CommonImageResource?,
    val sceneAnimationResources: List<SpineAnimationAction?>?,
    val segmentId: Long?,
    val soundResource: CommonImageResource?,
    val stageContent: String?,
    val talkerType: Int?
)
