/*
 * Shows the view model's loading dialog with the text "loading..." when showLoading is true. Both
 * forms, the collector extension and the plain function, post the same value.
 */
package com.evbero.live.pkg

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResponse<Boolean>>.showLoadingOnStart(showLoading: Boolean,viewModel: BaseViewModel) { if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...") }

internal fun showLoadingOnStart(showLoading: Boolean, viewModel: BaseViewModel) {
    if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...")
}
