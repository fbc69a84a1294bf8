/*
 * Runs a delete flow through the shared loading and error hooks and collects it into a
 * DelMsgCollector bound to one message id.
 */
package com.evbero.pkg.msg

import com.evbero.base.viewmodel.BaseViewModel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun delMsgSubscription(
    context: CoroutineContext?,
    flow: Flow<Boolean>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    messageViewModel: MessageViewModel,
    msgid: String,
) {
    (context?.let { flow.flowOn(it) } ?: flow)
        .onStart { delMsgShowLoading(showLoading, viewModel) }
        .catch { delMsgHandleError(it) }
        .onCompletion { delMsgDismissLoading(showLoading, viewModel) }
        .collect(DelMsgCollector(messageViewModel, msgid))
}
