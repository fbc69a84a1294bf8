/*
 * When showLoading is true, posts a loading text to the view model's show-dialog signal before the
 * message flow starts. The collector is not used.
 */
package com.evbero.pkg.msg

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse

import kotlinx.coroutines.flow.FlowCollector

class MessageGetMessageOnStart(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
) {



    suspend operator fun invoke(collector: FlowCollector<ApiResponse<Boolean>>) {
        if (showLoading) {
            viewModel.loadingChange.showDialog.postValue("loading...")
        }

    }
}
