/*
 * Builds and collects one flow with loading, error and completion hooks. The optional context
 * moves upstream work, onStart shows the dialog and catch routes upstream errors through
 * HandleFlowError. onCompletion dismisses the dialog and runs onCompletion, and ActionCollector
 * handles the values.
 */
package com.evbero.common.ext.flow

import com.evbero.base.viewmodel.BaseViewModel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SubscribeBlock<T>(
    private val flowOn: CoroutineContext?,
    private val subscribe: Flow<T>,
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
    private val onError: (Throwable) -> Boolean,
    private val onCompletion: () -> Unit,
    private val action: (T) -> Unit
) {
    suspend fun CoroutineScope.invoke() {
        val flow = flowOn?.let(subscribe::flowOn) ?: subscribe
        // catch sits after onStart, so a failure in the start hook is also handled; errors thrown
        // by action are caught in ActionCollector instead.
        flow.onStart {
            ShowLoadingOnStart(
                showLoading,
                viewModel
            ).apply { invoke() }
        }.catch { e ->
            HandleFlowError(onError).apply { invoke(e) }
        }.onCompletion { cause ->
            DismissLoadingOnCompletion(showLoading, viewModel, onCompletion).apply {
                invoke(cause)
            }
        }.collect(ActionCollector(action, onError))
    }
}
