/*
 * Runs when the chapter-review flow ends, whether by success, error or cancellation, and hides the
 * loading dialog only if showLoading was set.
 */
package com.evbero.home.pkg.theater.spine

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.home.pkg.entity.story.ChapterReviewEntity
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResponse<ChapterReviewEntity>>.chapterReviewOnCompletion(
	showLoading: Boolean,
	viewModel: BaseViewModel
) {
	//收集完成时
	if(showLoading) {
		viewModel.loadingChange.dismissDialog.postValue(false)
	}
}
