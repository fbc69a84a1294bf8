/*
 * Start hook for event-list flows: it posts a loading dialog with the text "loading..." only when
 * showLoading is true, and postValue lets it run off the main thread.
 */
package com.evbero.live.pkg.accompany

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.live.pkg.accompany.entity.AccompantEventList
import kotlinx.coroutines.flow.FlowCollector

/**
 * 开始时按需显示loading
 */
suspend fun FlowCollector<ApiResponse<AccompantEventList>>.eventListOnStart(showLoading: Boolean, viewModel: BaseViewModel) {
    if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...")
}
