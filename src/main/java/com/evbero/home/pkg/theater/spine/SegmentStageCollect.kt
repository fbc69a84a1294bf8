/*
 * Collects an ApiResponse flow only for its side effects, optionally running the upstream on the
 * given context and showing the view model's loading dialog around it.
 */
package com.evbero.home.pkg.theater.spine

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 分段剧场主页 阅读分段阶段数据收集
 */
suspend fun segmentStageCollect(
    context: CoroutineContext?,
    flow: Flow<ApiResponse<Boolean>>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
) {
    // 未指定上下文时直接使用原始 flow
    (context?.let { flow.flowOn(it) } ?: flow)
        .onStart {
            if (showLoading) {
                viewModel.loadingChange.showDialog.postValue("loading...")
            }
        }
        .catch { e ->
            e.printStackTrace()
            LogUtils.e(">>>>>>> Flow error : \n${e}")
            // Upstream errors are logged and passed to ExceptionHandle, then swallowed, so the
            // caller's collect returns normally.
            ExceptionHandle.handleException(e)
        }
        .onCompletion {
            // Because this sits after catch, it runs on success, on a handled error or on
            // cancellation, so a shown dialog is dismissed however the flow ends.
            if (showLoading) {
                viewModel.loadingChange.dismissDialog.postValue(false)
            }
        }
        .collect(object : FlowCollector<ApiResponse<Boolean>> {
            // Responses are discarded; collecting only drives the request to its end.
            override suspend fun emit(value: ApiResponse<Boolean>) {
            }
        })
}
