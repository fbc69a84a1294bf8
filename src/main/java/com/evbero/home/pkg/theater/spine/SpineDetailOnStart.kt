/*
 * Start hook for a spine chapter-detail flow of bare entities; it posts a loading text to
 * showDialog only when showLoading is true.
 */
package com.evbero.home.pkg.theater.spine

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.home.pkg.entity.story.spine.SpineStoryChapterDetailEntity
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<SpineStoryChapterDetailEntity>.spineDetailOnStart(
	showLoading: Boolean,
	viewModel: BaseViewModel
) {
	if(showLoading) {
		viewModel.loadingChange.showDialog.postValue("loading...")
	}
}
