package com.evbero.live.pkg.v1.fragment

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

/**
 * Collects the start-event flow silently: errors are only logged and emitted values are ignored.
 */
internal suspend fun postStartEventSubscribeSilent(
    flowOn: CoroutineContext?,
    thisSubscribe: Flow<ApiResponse<Boolean>>,
    showLoading: Boolean,
    viewModel: BaseViewModel
) {
    (if (flowOn == null) thisSubscribe else thisSubscribe.flowOn(flowOn))
        .onStart { postStartEventOnStart(showLoading, viewModel) }
        .catch { e: Throwable -> postStartEventErrorHandler(e) }
        .onCompletion { postStartEventCompletion(showLoading, viewModel) }
        .collect(PostStartEventCollector())
}
