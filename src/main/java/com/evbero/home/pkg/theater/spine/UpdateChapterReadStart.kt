package com.evbero.home.pkg.theater.spine

import com.evbero.base.viewmodel.BaseViewModel

/**
 * 【观察】对UI的影响操作 Start
 *  @param showLoading 是否展示 Loading 对话框
 */
internal suspend fun updateChapterReadStart(showLoading: Boolean, viewModel: BaseViewModel) {
    if (showLoading) {
        // postValue hands the value to the main thread, so this may run from any dispatcher.
        viewModel.loadingChange.showDialog.postValue("loading...")
    }
}
