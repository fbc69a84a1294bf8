package com.evbero.live.pkg

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import kotlin.coroutines.CoroutineContext

//订阅 flow：开始时显示 loading，出错时记录日志，结束时关闭 loading，结果丢弃
suspend internal fun subscribeFlow(source: Flow<ApiResponse<Boolean>>,context: CoroutineContext?,showLoading: Boolean,viewModel: BaseViewModel,) : Unit {
    (context?.let { source.flowOn(it) } ?: source)
        .onStart { showLoadingOnStart(showLoading, viewModel) }.catch { logFlowError(it) }
        .onCompletion { dismissOnCompletion(showLoading, viewModel, it) }
        .collect(NoopCollector())
}
