/*
 * Collects an untyped flow, optionally upstream on a given context, with start, error and
 * completion stages built from the loading flag and view model.
 */
package com.evbero.live.pkg

import com.evbero.base.viewmodel.BaseViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun subscribeCollect(
    showLoading: Boolean,
    context: CoroutineContext?,
    flow: Flow<Any?>,
    viewModel: BaseViewModel
) {
    flow
        .let { if (context != null) it.flowOn(context) else it }
        .onStart(loadingStart(showLoading, viewModel))
        .catch(loadingError())
        .onCompletion(loadingEnd(showLoading, viewModel))
        .collect(liveFlowCollector())
}
