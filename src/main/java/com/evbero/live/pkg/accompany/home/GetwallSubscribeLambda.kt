/*
 * Builds the wallet request pipeline and collects it, suspending until the flow ends. The source
 * can be moved to another context. Then onStart shows the dialog, catch handles errors,
 * onCompletion hides the dialog, and GetwallFlowCollector stores and forwards each value. The
 * scope argument is unused.
 */
package com.evbero.live.pkg.accompany.home

import com.evbero.export.WalletEntry
import com.evbero.base.viewmodel.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

class GetwallSubscribeLambda(
    private val flowOn: CoroutineContext?,
    private val subscribeFlow: Flow<WalletEntry>,
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
    private val accompanyModel: AccompanyHomeViewModel,
    private val next: (WalletEntry) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With a null context, the source runs in the collecting coroutine's context.
        val flow = flowOn?.let {
            subscribeFlow.flowOn(it)
        } ?: subscribeFlow

        // Loading dialog around the flow, errors are handled, values go to the collector
        flow
            .onStart(GetwallOnStartLambda(showLoading, viewModel))
            .catch(GetwallCatchLambda())
            .onCompletion(GetwallCompletionLambda(showLoading, viewModel))
            .collect(GetwallFlowCollector(accompanyModel, next))
    }
}
