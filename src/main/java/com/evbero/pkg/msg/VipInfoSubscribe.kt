/*
 * Subscribes to a flow of any type, optionally moving its upstream work onto the given context.
 * The start, catch, completion and collect steps come from factory functions that take the loading
 * flag and view model.
 */
package com.evbero.pkg.msg

import com.evbero.base.viewmodel.BaseViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun <T> MessageViewModel.vipInfoSubscribe(
    context: CoroutineContext?,
    flow: Flow<T>,
    showLoading: Boolean,
    viewModel: BaseViewModel
) {

    val collector = vipInfoCollector(this)

    // When context is null the flow runs unchanged in the caller's context.
    val source = context?.let {
        flow.flowOn(it)
    } ?: flow
    source.onStart(vipInfoOnStart(showLoading, viewModel))
        .catch(vipInfoCatch())
        .onCompletion(vipInfoCompletion(showLoading, viewModel))
        .collect(collector)
}
