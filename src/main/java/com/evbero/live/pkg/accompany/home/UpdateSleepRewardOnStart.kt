/*
 * Posts the loading dialog text through the view model when showLoading is set, and does nothing
 * when it is false.
 */
package com.evbero.live.pkg.accompany.home

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

class UpdateSleepRewardOnStart(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<Boolean>>) {
        if (showLoading) {
            viewModel.loadingChange.showDialog.postValue("loading...")
        }
    }
}
