/*
 * Subscribes to a generic flow through the exit-event hooks. exitEventOnStart and
 * exitEventOnCompletion receive the loading flag and view model, exitEventOnError handles upstream
 * failures, and exitEventCollector consumes each item.
 */
package com.evbero.live.pkg.accompany

import com.evbero.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

/**
 * 订阅Flow
 * @param flowOn Flow执行的上下文，为空时不切换
 * @param subscribe 要订阅的Flow
 * @param showLoading 是否弹出LOADING框
 * @param viewModel 用于显示和关闭LOADING框的ViewModel
 */
suspend fun <T> exitEventSubscribeSilent(
    flowOn: CoroutineContext?,
    subscribe: Flow<T>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
) {
    val flow = if(flowOn != null) subscribe.flowOn(flowOn) else subscribe
    flow.onStart {
            exitEventOnStart(showLoading = showLoading, viewModel = viewModel)
        }
        .catch {
            // The throwable is not passed on, and because catch ends the flow normally,
            // onCompletion still runs and closes the loading dialog after a failure.
            exitEventOnError()
        }
        .onCompletion {
            exitEventOnCompletion(showLoading = showLoading, viewModel = viewModel)
        }
        .collect(exitEventCollector())
}
