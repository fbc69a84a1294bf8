/*
 * Suspends the calling coroutine for timeout milliseconds without blocking its thread.
 */
package com.evbero.live.pkg.v1.fragment

import kotlinx.coroutines.delay

/**
 * A zero or negative timeout returns at once.
 */
suspend fun preLoadLiveCountdownDelay(timeout: Long) = delay(timeout)
