/*
 * Runs before the electricity flow starts and, when showLoading is set, posts a loading text to
 * the view model's dialog signal. The completion step is built with the same flag, so any dialog
 * shown here is later dismissed.
 */
package com.evbero.pkg.msg

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.pkg.entity.ElectricityInfo
import kotlinx.coroutines.flow.FlowCollector

class MessageViewModelGetEleOnStart(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
) : suspend (FlowCollector<ApiResponse<ElectricityInfo>>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<ApiResponse<ElectricityInfo>>) {
        p1.apply {
            if (showLoading) {
                viewModel.loadingChange.showDialog.postValue("loading...")
            }
        }
    }
}
