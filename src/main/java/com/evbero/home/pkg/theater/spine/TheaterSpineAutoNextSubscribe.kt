package com.evbero.home.pkg.theater.spine

import com.evbero.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

class TheaterSpineAutoNextSubscribe(
    private val flowOn: CoroutineContext?,
    private val source: Flow<Long>,
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
    private val owner: TheaterSpineViewModel
) {
    /**
     * Collects the auto-play flow: applies flowOn when given, shows and dismisses the loading
     * dialog when showLoading is set, handles errors, and moves to the next item for each value.
     */
    suspend operator fun invoke() {
        // flowOn applies only to the source; onStart, catch, onCompletion and the collector run in
        // the caller's context.
        val flow = flowOn?.let { source.flowOn(it) } ?: source
        // catch covers the source and onStart, not the collector; onCompletion, placed after it,
        // always dismisses the dialog.
        flow
            .onStart { TheaterSpineAutoNextStart(showLoading, viewModel).invoke(this) }
            .catch<Long> { TheaterSpineAutoNextErrorHandler().invoke(this, it) }
            .onCompletion { TheaterSpineAutoNextCompletion(showLoading, viewModel).invoke(this, it) }
            .collect(TheaterSpineAutoNextCollector(owner))
    }
}
