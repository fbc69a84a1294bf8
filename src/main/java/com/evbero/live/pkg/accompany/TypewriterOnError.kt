/*
 * Handles a failed typewriter flow by logging the error, setting the mode's dialogue to the full
 * text at once and marking the typewriter as completed.
 */
package com.evbero.live.pkg.accompany

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Char>.typewriterOnError(e: Throwable, mode: AccompanySpinerViewMode, text: String) {
    e.printStackTrace()
    //这里Log一下ERROR信息
    LogUtils.e(">>>>>>> Flow error : \n$e")
    ExceptionHandle.handleException(e)
    LogUtils.e("打字机效果 onError")
    mode.curDialogueObs.set(text)
    mode.typewriterCompletion = true
}
