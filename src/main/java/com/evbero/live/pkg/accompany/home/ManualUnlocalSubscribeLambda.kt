/*
 * Builds and collects the manual unlock pipeline, suspending until it ends. The source can be
 * moved to another context. Then the dialog is shown, errors are handled, the dialog is hidden,
 * and ManualUnlocalFlowCollector checks each value's unlock flag before calling next.
 */
package com.evbero.live.pkg.accompany.home

import com.evbero.base.viewmodel.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

class ManualUnlocalSubscribeLambda(
    private val flowOn: CoroutineContext?,
    private val subscribeFlow: Flow<Any?>,
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
    private val next: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null context leaves the source in the caller's coroutine context.
        val flow = flowOn?.let {
            subscribeFlow.flowOn(it)
        } ?: subscribeFlow

        // Loading dialog around the flow, errors are handled, values go to the collector
        flow
            .onStart(ManualUnlocalOnStartLambda(showLoading, viewModel))
            .catch(ManualUnlocalCatchLambda())
            .onCompletion(ManualUnlocalCompletionLambda(showLoading, viewModel))
            .collect(ManualUnlocalFlowCollector(next))
    }
}
