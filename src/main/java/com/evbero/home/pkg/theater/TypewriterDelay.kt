/*
 * Suspends 33 ms per typed character (1000 / 30, integer division).
 */
package com.evbero.home.pkg.theater

import kotlinx.coroutines.delay

internal val TYPEWRITER_DELAY_TIME = 1000 / 30
internal suspend fun typewriterDelay(c: Char) {
    delay(TYPEWRITER_DELAY_TIME.toLong())
}
