/*
 * Runs the chapter-end request: it may show loading on start, sends upstream errors to
 * chapterEndCatch, hides loading on completion and passes each response to ChapterEndCollector.
 */
package com.evbero.home.pkg.theater.spine

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.home.pkg.entity.story.spine.ChapterCompleteEntity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun chapterEndSubscribe(
	context: CoroutineContext?,
	subscribeFlow: Flow<ApiResponse<ChapterCompleteEntity>>,
	showLoading: Boolean,
	viewModel: BaseViewModel,
	spineViewModel: TheaterSpineViewModel
) {
	(if(context != null) {
		// Only the request flow above flowOn switches context; the hooks and the collector stay in
		// the caller's context.
		subscribeFlow.flowOn(context)
	} else {
		subscribeFlow
	}).onStart {
		chapterEndOnStart(showLoading, viewModel)
	}
		.catch {
			chapterEndCatch(it, spineViewModel)
		}.onCompletion {
			chapterEndOnCompletion(showLoading, viewModel)
		}
		.collect(ChapterEndCollector(spineViewModel))

}
