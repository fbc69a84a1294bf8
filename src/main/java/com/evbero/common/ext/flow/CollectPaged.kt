/*
 * Runs a flow through one fixed pipeline: an optional upstream context switch, a loading dialog on
 * start, caught errors passed to handleFlowError, and dialog dismissal plus the caller's callback
 * on completion. The public overload hands each item to a lambda, while the internal one feeds
 * paged results to PagedCollector. Since catch sits upstream of the collect step, exceptions
 * thrown by action or by the collector are not caught there. They still pass through onCompletion
 * and then propagate.
 */
package com.evbero.common.ext.flow

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.base.vmlist.BaseListViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import com.evbero.common.network.entity.Paged
import kotlinx.coroutines.CoroutineScope

/**
 * 收集并展示列表数据
 *
 * @receiver Flow
 * @param flowOn CoroutineContext? 为空时不切换上游上下文
 * @param showLoading Boolean
 * @param viewModel BaseViewModel
 * @param onCompletion Function0<Unit>
 * @param action Function1<T, Unit>
 * @param listViewModel BaseListViewModel
 * @param onError Function1<Throwable, Boolean>
 */
suspend fun <T> Flow<T>.collectPaged(
    flowOn: CoroutineContext?,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    onCompletion: () -> Unit = doNothing,
    action: (T) -> Unit,
    listViewModel: BaseListViewModel<*>,
    onError: (Throwable) -> Boolean = shouldHandleAllErrors
) {
    (flowOn?.let { this.flowOn(it) } ?: this)
        .onStart { startLoading(showLoading, viewModel) }
        .catch { handleFlowError(it, listViewModel, onError) }
        .onCompletion { finishLoading(showLoading, viewModel, onCompletion) }
        .collect { action(it) }
}

/**
 * Same pipeline for paged results: caught upstream errors go to statusModel, and each emitted page
 * goes to PagedCollector along with onError and both list models.
 */
internal suspend fun CoroutineScope.collectPaged(
    context: CoroutineContext?,
    subscribe: Flow<Paged<Any>?>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    onCompletion: () -> Unit,
    statusModel: BaseListViewModel<*>,
    onError: (Throwable) -> Boolean,
    listModel: BaseListViewModel<Any>
) {
    // flowOn moves only the upstream operators, so subscribe runs in context while collection
    // stays in the caller's context; a null context leaves the flow unchanged.
    val flow = context?.let { subscribe.flowOn(context) } ?: subscribe
    // onStart is added after flowOn, so startLoading runs in the collector's context before
    // anything is emitted.
    flow.onStart { startLoading(showLoading, viewModel) }
        .catch { handleFlowError(it, statusModel, onError) }
        .onCompletion {
            // This runs after normal completion, after catch has handled an error, or on
            // cancellation, so the dialog is dismissed in each case.
            finishLoading(showLoading, viewModel, onCompletion)
        }.collect(
            PagedCollector(
                statusModel,
                onError,
                listModel
            )
        )
}
