/*
 * Handles a failed typewriter flow. It logs the error and shows the whole script text at once,
 * then marks typing complete and advances.
 */
package com.evbero.home.pkg.theater.spine

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.util.logE

/**
 * 【观察】Error
 */
internal suspend fun typewriterError(
    e: Throwable,
    theaterViewModel: TheaterSpineViewModel,
    typewriterText: String
) {
    e.printStackTrace()
    LogUtils.e(">>>>>>> Flow error : \n$e")
    val handleException = ExceptionHandle.handleException(e)
    "打字机效果 onError".logE("completion")
    // Replaces any partly typed text with the full text.
    theaterViewModel.curDialogueObs.set(typewriterText)
    // Set the flag before autoNext, as the completion path does.
    theaterViewModel.typewriterCompletion = true    // 打字机效果完成了 - complete
    theaterViewModel.autoNext()
}
