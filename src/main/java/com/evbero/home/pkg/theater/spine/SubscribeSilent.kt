/*
 * Collects an API response flow for its side effects alone: it manages the loading dialog, reports
 * errors and discards every emitted value.
 */
package com.evbero.home.pkg.theater.spine

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

suspend fun subscribeSilent(
    flowOn: CoroutineContext?,
    thisSubscribe: Flow<ApiResponse<Any>>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
) {
    (if (flowOn!=null)thisSubscribe.flowOn(flowOn) else thisSubscribe)
        .onStart {
            // onStart runs before upstream collection begins, so the dialog appears before the
            // request starts.
            showLoadingOnStart(showLoading, viewModel)
        }
        .catch {
            // catch sees only upstream errors, so the flow completes normally instead of throwing
            // to the caller.
            flowErrorHandler(it)
        }
        .onCompletion {
            // onCompletion runs on success, on a caught error and on cancellation, so the dialog
            // is dismissed in each case.
            dismissLoadingOnCompletion(showLoading, viewModel)
        }
        .collect(SubscribeSilentCollector())
}
