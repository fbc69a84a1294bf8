/*
 * Runs a chapter-review request flow: it optionally moves upstream work to the flowOn context,
 * shows a loading dialog on start, routes upstream errors to ChapterReviewErrorHandler, dismisses
 * the dialog on completion and collects results into the owner's chapterReview.
 */
package com.evbero.home.pkg.theater

import com.evbero.base.viewmodel.BaseViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ChapterReviewFlow(
    private val flowOn: CoroutineContext?,
    private val subscribe: Flow<Any>,
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
    private val owner: TheaterViewModel
) {

    suspend fun run() {
        (flowOn?.let {
            // A null flowOn leaves the upstream on the collector's context.
            subscribe.flowOn(it)
        } ?: subscribe).onStart {
            ChapterReviewLoadingStart(showLoading, viewModel).handle()
        }.catch { e ->
            ChapterReviewErrorHandler().handle(e)
        }.onCompletion {
            ChapterReviewCompletionHandler(showLoading, viewModel).handle(it)
        }.collect(
            ChapterReviewCollector(owner)
        )
    }
}
