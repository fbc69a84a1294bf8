/*
 * Shows the loading dialog as the sleep-reward flow starts by posting "loading..." to showDialog
 * if showLoading is set; SleepRewardOnCompletion hides it.
 */
package com.evbero.live.pkg.accompany.home

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.live.pkg.accompany.entity.completeAccompanyEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求开始，显示Loading
 */
internal class SleepRewardOnStart(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
) {

    /**
     * Receives the collector but emits nothing.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<completeAccompanyEntity>>) {
        if (showLoading) {
            /* 显示加载框 */
            viewModel.loadingChange.showDialog.postValue("loading...")
        }
    }
}
