/*
 * Logs an error from the flow of LiveLoadSentence tips, printing the stack trace first, and emits
 * nothing.
 */
package com.evbero.live.pkg

import com.blankj.utilcode.util.LogUtils
import com.evbero.live.pkg.entity.v2.LiveLoadSentence
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<LiveLoadSentence>.onShowTipsError(e: Throwable) {
    e.printStackTrace()
    LogUtils.e(e)
}
