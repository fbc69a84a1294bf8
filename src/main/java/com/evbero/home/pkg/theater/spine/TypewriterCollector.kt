package com.evbero.home.pkg.theater.spine

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.util.logE
import kotlinx.coroutines.flow.FlowCollector

/**
 * 对于显示字符在 UI 上呈现的操作处理 type char show
 *  @param theaterViewModel 所属的剧场 ViewModel
 *  @param typewriterText 完整的剧本文案，出错时直接整体上屏
 */
internal class TypewriterCollector(
    private val theaterViewModel: TheaterSpineViewModel,
    private val typewriterText: String
) : FlowCollector<Char> {
    override suspend fun emit(value: Char) {    // value: c - 当前遍历的字符 char
        try {
            // Appends one character per emission, so the field must already hold the text shown so
            // far.
            theaterViewModel.curDialogueObs.set(theaterViewModel.curDialogueObs.get() + value)
        } catch (e: Exception) {
            e.printStackTrace()
            val handleException = ExceptionHandle.handleException(e)
            "打字机效果 onError".logE("completion")
            // Handled here because the flow's catch operator only sees upstream exceptions, not
            // ones thrown inside the collector.
            theaterViewModel.curDialogueObs.set(typewriterText)
            theaterViewModel.typewriterCompletion = true    // 打字机效果完成了 - complete
            theaterViewModel.autoNext()
        }
    }
}
