/*
 * Builds the onCompletion handler for completion-response flows. The throwable is ignored, so the
 * dialog closes after success, error or cancellation alike.
 */
package com.evbero.live.pkg.accompany

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.live.pkg.accompany.entity.completeAccompanyEntity
import kotlinx.coroutines.flow.FlowCollector

fun completeAccompanyRespOnCompletion(viewModel: BaseViewModel, showLoading: Boolean): suspend FlowCollector<ApiResponse<completeAccompanyEntity>>.(it: Throwable?) -> Unit = {
    if (showLoading)
        viewModel.loadingChange.dismissDialog.postValue(false)
}
