/*
 * Builds the onStart handler for completion-response flows; it pairs with
 * completeAccompanyRespOnCompletion, which dismisses the dialog this one shows.
 */
package com.evbero.live.pkg.accompany

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.live.pkg.accompany.entity.completeAccompanyEntity
import kotlinx.coroutines.flow.FlowCollector

fun completeAccompanyRespOnStart(viewModel: BaseViewModel, showLoading:Boolean): suspend FlowCollector<ApiResponse<completeAccompanyEntity>>.() -> Unit = {
    if (showLoading)
        viewModel.loadingChange.showDialog.postValue("loading...")
}
