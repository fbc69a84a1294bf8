/*
 * Posts the loading text to the view model's dialog when a flow starts, only if showLoading is
 * true.
 */
package com.evbero.mine.pkg

import com.evbero.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<T>.showLoadingOnStart(
	showLoading: Boolean,
	viewModel: BaseViewModel,
) {
	if (showLoading) {
		viewModel.loadingChange.showDialog.postValue("loading...")
	}
}
