/*
 * Runs when the electricity flow ends, whether it finishes, fails or is cancelled. If this request
 * showed the loading dialog, it asks for the dialog to be dismissed. The throwable is ignored, so
 * every kind of ending is handled the same way.
 */
package com.evbero.pkg.msg

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.pkg.entity.ElectricityInfo
import kotlinx.coroutines.flow.FlowCollector

class MessageViewModelGetEleOnCompletion(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
) : suspend (FlowCollector<ApiResponse<ElectricityInfo>>, Throwable?) -> Unit {
    override suspend fun invoke(p1: FlowCollector<ApiResponse<ElectricityInfo>>, p2: Throwable?) {
        p1.apply {
            if (showLoading) {
                viewModel.loadingChange.dismissDialog.postValue(false)
            }
        }
    }
}
