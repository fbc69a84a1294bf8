package com.evbero.common.ext.flow

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.common.network.entity.Paged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

internal suspend fun CoroutineScope.collectPaged(
    context: CoroutineContext?,
    subscribe: Flow<Paged?>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    onCompletion: () -> Unit,
    statusModel: BaseListViewModel,
    onError: (Throwable) -> Boolean,
    listModel: BaseListViewModel
) {
    // flowOn moves only upstream work, so the collector and callbacks stay in the caller's
    // context; a null context means no move.
    val flow = context?.let { subscribe.flowOn(context) } ?: subscribe
    flow.onStart { showPagedLoading(showLoading, viewModel) }
        .catch { handlePagedError(statusModel, onError) }
        .onCompletion {
            finishPagedLoading(showLoading, viewModel, onCompletion)
        }.collect(
            PagedCollector(
                statusModel,
                onError,
                listModel
            )
        )
}
