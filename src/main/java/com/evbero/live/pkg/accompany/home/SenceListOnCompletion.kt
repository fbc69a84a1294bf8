/*
 * Hides the loading dialog when the scene-list flow ends by posting false to dismissDialog, but
 * only if showLoading was set.
 */
package com.evbero.live.pkg.accompany.home

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.live.pkg.accompany.entity.UnLockSceneList
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求结束，关闭Loading
 */
internal class SenceListOnCompletion(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
) {
    /**
     * Runs on both normal and failed completion; the collector and throwable are not used.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<UnLockSceneList>>, e: Throwable?) {
        if (showLoading) {
            /* 隐藏加载框 */
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
    }
}
