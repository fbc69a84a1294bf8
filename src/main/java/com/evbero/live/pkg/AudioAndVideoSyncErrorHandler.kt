/*
 * Logs an error from the audio and video sync flow and emits no value.
 */
package com.evbero.live.pkg

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.onAudioAndVideoSyncError(e: Throwable) {
    LogUtils.e(e)
    e.printStackTrace()
}
