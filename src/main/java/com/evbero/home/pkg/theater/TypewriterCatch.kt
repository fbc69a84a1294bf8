package com.evbero.home.pkg.theater

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle

suspend fun typewriterCatch(
    e: Throwable,
    theater: TheaterViewModel,
    dialogue: String
) {
    e.printStackTrace()
    LogUtils.e(">>>>>>> Flow error : \n$e")
    ExceptionHandle.handleException(e)
    // On failure, show the whole line at once and move on
    theater.curDialogueObs.set(dialogue)
    // Runs after the full line is set, so advancing never skips unseen text.
    theater.autoNext()
}
