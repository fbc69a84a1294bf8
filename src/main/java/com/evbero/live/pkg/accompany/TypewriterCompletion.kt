/*
 * Finishes a typewriter run, however the flow ended: it hides the loading dialog when one was
 * requested and marks typing complete.
 */
package com.evbero.live.pkg.accompany

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class TypewriterCompletion(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
    private val owner: AccompanySpinerViewMode,
) {
    suspend operator fun invoke(collector: FlowCollector<Char>, e: Throwable?) {
        if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false)
        LogUtils.i("打字机效果 onCompletion")
        // Drops the owner's job reference so a later run does not find this one still held.
        owner.typewriterJob?.cancel()
        owner.typewriterJob = null
        owner.typewriterCompletion = true
    }
}
