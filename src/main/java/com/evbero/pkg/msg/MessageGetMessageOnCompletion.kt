/*
 * Hides the loading dialog when the message flow ends, but only if loading was requested. The
 * throwable is ignored, so success, failure and cancellation all close the dialog the same way.
 */
package com.evbero.pkg.msg

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse

import kotlinx.coroutines.flow.FlowCollector

class MessageGetMessageOnCompletion(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
) {



    suspend operator fun invoke(collector: FlowCollector<ApiResponse<Boolean>>, e: Throwable?) {
        if (showLoading) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }

    }
}
