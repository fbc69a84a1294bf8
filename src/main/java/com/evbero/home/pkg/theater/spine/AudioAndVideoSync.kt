/*
 * Emits true every 20 ms without end as a tick flow, and logs throwables to LogUtils and standard
 * error.
 */
package com.evbero.home.pkg.theater.spine

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.emitAudioAndVideoSync() {
    while (true) {
        emit(true)
        delay(20L)
    }
}

fun logAudioAndVideoSyncFailure(e: Throwable) {
    LogUtils.e(e)
    e.printStackTrace()
}
