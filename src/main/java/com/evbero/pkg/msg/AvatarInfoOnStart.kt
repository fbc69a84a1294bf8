/*
 * Start handler that asks for the loading dialog before the avatar-info request is collected.
 */
package com.evbero.pkg.msg

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.pkg.entity.AvatarInfoEntry
import kotlinx.coroutines.flow.FlowCollector

class AvatarInfoOnStart(private val showLoading: Boolean, private val viewModel: BaseViewModel) :
    suspend (FlowCollector<ApiResponse<AvatarInfoEntry>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<AvatarInfoEntry>>) {
        // Nothing is emitted to collector here, and with showLoading false the flow starts
        // silently.
        if (showLoading) {
            viewModel.loadingChange.showDialog.postValue("loading...")
        }
    }
}
