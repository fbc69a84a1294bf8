package com.evbero.home.pkg.entity.story.spine

/**
 * spine 故事二详情
 */
data class StoryInfoEntity(
    val storyName: String?,
    val storySerial: String?
)
