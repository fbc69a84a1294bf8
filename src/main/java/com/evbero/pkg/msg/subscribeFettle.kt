/*
 * Runs the fettle request flow and suspends until it ends, feeding each response to
 * FettleInfoCollector with this MessageViewModel; viewModel only drives the loading dialog.
 */
package com.evbero.pkg.msg

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.pkg.entity.FettleEntity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 订阅者
 */
suspend fun MessageViewModel.subscribeFettle(
    context: CoroutineContext?,
    source: Flow<ApiResponse<FettleEntity>>,
    showLoading: Boolean = false,
    viewModel: BaseViewModel
) {
    var flow: Flow<ApiResponse<FettleEntity>> = source
    context?.let {
        flow = source.flowOn(it)
    }

    // catch handles errors from the source and onStart and emits nothing, so onCompletion
    // downstream receives a null cause after a handled failure.
    flow.onStart { showLoadingForFettle(showLoading, viewModel) }      //请求开始
        .catch { cause -> handleFettleError(cause) }      //异常捕获
        .onCompletion { cause -> hideLoadingForFettle(showLoading, viewModel, cause) }  //请求结束
        .collect(FettleInfoCollector(this))
}
