/*
 * Runs the chapter-award request flow: it optionally moves upstream work to flowOn, shows a
 * loading dialog on start, sends upstream errors to ChapterAwardErrorHandler, dismisses the dialog
 * on completion and collects results through ChapterAwardCollector into the owner's chapterEnd.
 */
package com.evbero.home.pkg.theater

import com.evbero.base.viewmodel.BaseViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SubscribeFlowWithLoading(
    private val flowOn: CoroutineContext?,
    private val subscribe: Flow<Any>,
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
    private val owner: TheaterViewModel
) {

    suspend fun run() {
        (flowOn?.let {
            // A null flowOn keeps the upstream on the caller's context.
            subscribe.flowOn(it)
        } ?: subscribe).onStart {
            if (showLoading) {
                viewModel.loadingChange.showDialog.postValue("loading...")
            }
        }.catch { e ->
            ChapterAwardErrorHandler(owner).handle(e)
        }.onCompletion {
            // Because this sits after catch, it sees a null cause once an upstream error has been
            // handled, yet still dismisses the dialog.
            ChapterAwardCompletionHandler(showLoading, viewModel).handle(it)
        }.collect(
            ChapterAwardCollector(owner)
        )
    }
}
