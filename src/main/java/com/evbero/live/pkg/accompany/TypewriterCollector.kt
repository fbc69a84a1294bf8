/*
 * Appends each emitted character to the owner's dialogue text; if that fails, it shows the full
 * text at once and marks the typewriter done.
 */
package com.evbero.live.pkg.accompany

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import kotlinx.coroutines.flow.FlowCollector

internal class TypewriterCollector(
    private val owner: AccompanySpinerViewMode,
    private val fullText: String,
) : FlowCollector<Char> {
    override suspend fun emit(value: Char) {
        try {
            owner.curDialogueObs.set(owner.curDialogueObs.get() + value)
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            LogUtils.e("打字机效果 onError")
            // Jumps straight to the whole text so a failed run does not leave a partial line on
            // screen.
            owner.curDialogueObs.set(fullText)
            owner.typewriterCompletion = true
        }
    }
}
