/*
 * Completion step for AvatarInfoFlow2 that posts the dialog-dismiss signal when showLoading is
 * true.
 */
package com.evbero.pkg.msg

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.pkg.entity.AvatarInfoEntry
import kotlinx.coroutines.flow.FlowCollector

class AvatarInfoOnCompletion2(private val showLoading: Boolean, private val viewModel: BaseViewModel) :
    suspend (FlowCollector<ApiResponse<AvatarInfoEntry>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<AvatarInfoEntry>>, cause: Throwable?) {
        // Runs whether cause is null or not, undoing the dialog from AvatarInfoOnStart2 after any
        // kind of ending.
        if (showLoading) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
    }
}
