/*
 * Collects an ApiResponse<Boolean> flow only for its side effects. When showLoading is set,
 * loading is shown on start and hidden on completion; errors go to logFlowError and every emitted
 * value is discarded.
 */
package com.evbero.live.pkg

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

/**
 * With a context, upstream work runs there through flowOn. The catch comes before onCompletion, so
 * the loading hide still runs after an error.
 */
internal suspend fun CoroutineScope.subscribeSilent(
    context: CoroutineContext?,
    source: Flow<ApiResponse<Boolean>>,
    showLoading: Boolean,
    viewModel: BaseViewModel
) {
    (context?.let(source::flowOn) ?: source)
        .onStart { showLoadingOnStart(showLoading, viewModel) }
        .catch { logFlowError(it) }
        .onCompletion { hideLoadingOnCompletion(showLoading, viewModel) }
        .collect(NoOpCollector())
}
