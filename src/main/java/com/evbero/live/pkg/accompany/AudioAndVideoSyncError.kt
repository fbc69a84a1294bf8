/*
 * Reports a throwable to LogUtils and standard error without emitting anything.
 */
package com.evbero.live.pkg.accompany

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.handleAudioAndVideoSyncError(e: Throwable) {
    LogUtils.e(e)
    e.printStackTrace()
}
