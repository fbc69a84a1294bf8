/*
 * Before the scene-list flow starts, posts "loading..." to showDialog if showLoading is set;
 * SenceListOnCompletion dismisses the dialog again.
 */
package com.evbero.live.pkg.accompany.home

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.live.pkg.accompany.entity.UnLockSceneList
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求开始，显示Loading
 */
internal class SenceListOnStart(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
) {

    /**
     * Receives the flow's collector but emits nothing into it.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<UnLockSceneList>>) {
        if (showLoading) {
            /* 显示加载框 */
            viewModel.loadingChange.showDialog.postValue("loading...")
        }
    }
}
