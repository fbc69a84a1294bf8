/*
 * Suspends the calling coroutine for the given number of milliseconds.
 */
package com.evbero.home.pkg.theater

import kotlinx.coroutines.delay

internal suspend fun autoNextDelay(delay: Long) {
    delay(delay)
}
