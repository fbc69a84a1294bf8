/*
 * Start hook for the chapter-end flow: if showLoading is true, it posts a loading text to
 * showDialog, and postValue lets this run off the main thread.
 */
package com.evbero.home.pkg.theater.spine

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.home.pkg.entity.story.spine.ChapterCompleteEntity
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResponse<ChapterCompleteEntity>>.chapterEndOnStart(
	showLoading: Boolean,
	viewModel: BaseViewModel
) {
	if(showLoading) {
		viewModel.loadingChange.showDialog.postValue("loading...")
	}
}
