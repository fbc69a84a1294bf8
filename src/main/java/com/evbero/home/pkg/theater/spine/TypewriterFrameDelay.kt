/*
 * Pauses a fixed 33 ms per typed character, whatever the character.
 */
package com.evbero.home.pkg.theater.spine

import kotlinx.coroutines.delay

/**
 * 打字机每字延迟的时间
 */
internal suspend fun typewriterFrameDelay(c: Char) {
    // About 30 characters per second.
    delay(33L)
}
