/*
 * Completion hook for event-list flows: it dismisses the loading dialog when showLoading is set,
 * whether the flow ended normally or with the given throwable.
 */
package com.evbero.live.pkg.accompany

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.live.pkg.accompany.entity.AccompantEventList
import kotlinx.coroutines.flow.FlowCollector

/**
 * 结束时按需关闭loading
 */
suspend fun FlowCollector<ApiResponse<AccompantEventList>>.eventListOnCompletion(
    it: Throwable?,
    showLoading: Boolean,
    viewModel: BaseViewModel
) {
    if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false)

}
