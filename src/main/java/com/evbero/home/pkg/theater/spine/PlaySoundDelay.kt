/*
 * Suspends the caller for the delay set on an audio resource.
 */
package com.evbero.home.pkg.theater.spine

import com.evbero.home.pkg.entity.story.spine.SpineAudioResource
import kotlinx.coroutines.delay

/**
 * 按音频资源配置的延迟时间进行等待
 */
internal suspend fun playSoundDelay(resource: SpineAudioResource) {
    // A null delayTime means no wait; otherwise the value goes through Int, then Long
    // milliseconds.
    delay(resource.delayTime?.toInt()?.toLong() ?: 0L)
}
