package com.evbero.home.pkg.theater.spine

import com.evbero.base.viewmodel.BaseViewModel

/**
 * 【观察】对UI的影响操作 Completion
 *  @param showLoading 是否展示 Loading 对话框
 */
internal suspend fun updateChapterReadCompletion(showLoading: Boolean, viewModel: BaseViewModel) {
    if (showLoading) {
        // Dismisses only when Start showed the dialog, so both calls must get the same
        // showLoading.
        viewModel.loadingChange.dismissDialog.postValue(false)
    }
}
