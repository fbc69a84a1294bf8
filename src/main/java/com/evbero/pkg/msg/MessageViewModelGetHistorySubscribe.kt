/*
 * Builds and collects the chat history request pipeline. The source may be shifted to another
 * context. It then gets a start hook that may show loading, an error hook, and a completion hook
 * that may hide loading. It is collected by the collector that fills historyData on
 * MessageViewModel.
 */
package com.evbero.pkg.msg

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.pkg.entity.chatHisEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

class MessageViewModelGetHistorySubscribe(
    private val flowOn: CoroutineContext?,
    private val source: Flow<ApiResponse<chatHisEntry>>,
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
    private val owner: MessageViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, and collect suspends until the flow ends. Placing catch before
     * onCompletion lets errors be handled without skipping the dismissal of the dialog.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        (flowOn?.let {
            // flowOn affects only the upstream source. The hooks and the collector run in the
            // caller's context, as does the source when no context is given.
            source.flowOn(it)
        } ?: source
        ).onStart(MessageViewModelGetHistoryOnStart(showLoading,viewModel)
        ).catch(MessageViewModelGetHistoryOnCatch()
        ).onCompletion(MessageViewModelGetHistoryOnCompletion(showLoading,viewModel)
        ).collect(MessageViewModelGetHistoryCollector(owner))
    }
}
