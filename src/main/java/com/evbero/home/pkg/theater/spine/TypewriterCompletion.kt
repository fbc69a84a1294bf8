/*
 * Runs when the typewriter flow ends. It hides the loading dialog if one was requested, then drops
 * the stored job, marks typing complete and advances through autoNext.
 */
package com.evbero.home.pkg.theater.spine

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.ext.util.logE

/**
 * 【观察】对UI的影响操作 Completion
 *  @param showLoading 是否展示 Loading 对话框
 */
internal suspend fun typewriterCompletion(
    showLoading: Boolean,
    viewModel: BaseViewModel,
    theaterViewModel: TheaterSpineViewModel
) {
    if (showLoading) {
        viewModel.loadingChange.dismissDialog.postValue(false)
    }
    "打字机效果 onCompletion".logE("completion")
    // Cancel before clearing, so the job is not left running once its reference is gone.
    theaterViewModel.typewriterJob?.cancel()
    theaterViewModel.typewriterJob = null
    // Set the flag before autoNext, so autoNext sees the typing as finished.
    theaterViewModel.typewriterCompletion = true    // 打字机效果完成了 - complete
    theaterViewModel.autoNext()
}
