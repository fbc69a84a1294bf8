/*
 * Hides the loading dialog when the sleep-reward flow finishes, whether normally or with an error,
 * by posting false to dismissDialog only if showLoading was set.
 */
package com.evbero.live.pkg.accompany.home

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.live.pkg.accompany.entity.completeAccompanyEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求结束，关闭Loading
 */
internal class SleepRewardOnCompletion(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
) {
    /**
     * The collector and throwable are ignored.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<completeAccompanyEntity>>, e: Throwable?) {
        if (showLoading) {
            /* 隐藏加载框 */
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
    }
}
