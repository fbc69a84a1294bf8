/*
 * Emits true every 20 milliseconds, endlessly, until the collecting coroutine is cancelled.
 */
package com.evbero.live.pkg.accompany

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.emitAudioAndVideoSync() {
    while (true) {
        emit(true)
        delay(20)
    }
}
