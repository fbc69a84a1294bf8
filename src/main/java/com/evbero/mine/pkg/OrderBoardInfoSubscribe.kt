/*
 * Collects an order board flow, showing the loading dialog while it runs, routing upstream errors
 * to the shared handler and each entity to OrderBoardInfoCollector.
 */
package com.evbero.mine.pkg

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.mine.pkg.entity.OrderBoardInfoEntity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun subscribeOrderBoardInfo(
    context: CoroutineContext?,
    source: Flow<OrderBoardInfoEntity>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    mineViewModel: MineViewModel
) {
    // Without a context the source runs where collection happens.
    val baseFlow = if (context == null) source else source.flowOn(context)
    // catch only sees upstream errors, from the source and onStart; exceptions inside the
    // collector are handled by its own try block.
    baseFlow.onStart { orderBoardInfoOnStart(showLoading, viewModel) }
        .catch { orderBoardInfoOnError(it) }
        .onCompletion { orderBoardInfoOnCompletion(showLoading, viewModel) }
        .collect(OrderBoardInfoCollector(mineViewModel))
}
