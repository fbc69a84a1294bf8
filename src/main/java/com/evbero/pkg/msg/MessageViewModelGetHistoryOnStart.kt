/*
 * Runs before the chat history flow begins and, if showLoading is set, posts a loading text to the
 * view model's dialog signal. The completion step uses the same flag, so any dialog shown here
 * gets dismissed.
 */
package com.evbero.pkg.msg

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.pkg.entity.chatHisEntry
import kotlinx.coroutines.flow.FlowCollector

class MessageViewModelGetHistoryOnStart(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
) : suspend (FlowCollector<ApiResponse<chatHisEntry>>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<ApiResponse<chatHisEntry>>) {
        p1.apply {
            if (showLoading) {
                viewModel.loadingChange.showDialog.postValue("loading...")
            }
        }
    }
}
