/*
 * Collects the sign sugar flow, showing the loading dialog around it, sending upstream errors to
 * the shared handler and each result to SignSugarCollector.
 */
package com.evbero.mine.pkg

import com.evbero.base.viewmodel.BaseViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun subscribeSignSugar(
    context: CoroutineContext?,
    source: Flow<Boolean>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    mineViewModel: MineViewModel
) {
    // A non-null context moves only upstream emission onto it via flowOn.
    val baseFlow = if (context == null) source else source.flowOn(context)
    baseFlow.onStart { signSugarOnStart(showLoading, viewModel) }
        .catch { signSugarOnError(it) }
        .onCompletion { signSugarOnCompletion(showLoading, viewModel) }
        .collect(SignSugarCollector(mineViewModel))
}
