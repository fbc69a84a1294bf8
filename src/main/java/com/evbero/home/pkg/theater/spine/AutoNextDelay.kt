/*
 * Suspends the caller for delayMillis milliseconds without blocking a thread.
 */
package com.evbero.home.pkg.theater.spine

import kotlinx.coroutines.delay

private suspend fun autoNextDelay(delayMillis: Long) {
    delay(delayMillis)
}
