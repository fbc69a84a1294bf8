/*
 * Collects a flow of string pairs for the accompany home view model. The RuleData start, error and
 * completion handlers wrap the flow, and values go to RuleDataCollector.
 */
package com.evbero.live.pkg.accompany.home

import com.evbero.base.viewmodel.BaseViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun AccompanyHomeViewModel.subscribeRuleData(
    flowOn: CoroutineContext?,
    subscribe: Flow<Pair<String,String>>,
    showLoading: Boolean,
    viewModel: BaseViewModel
) {
    // With a null context, the upstream runs in the collector's context; otherwise flowOn moves
    // only the upstream.
    val flow = flowOn?.let { subscribe.flowOn(it) } ?: subscribe
    flow.onStart {
            RuleDataOnStart(showLoading, viewModel)(this)
        }
        .catch {
            RuleDataOnError()(this, it)
        }.onCompletion {
            // Because this sits after catch, the cause is null when catch has handled an upstream
            // error.
            RuleDataOnCompletion(showLoading, viewModel)(this, it)
        }.collect(RuleDataCollector(this@subscribeRuleData))
}
