/*
 * Hides the shared loading dialog when the flow finishes, but only if the caller asked for loading
 * to be shown.
 */
package com.evbero.live.pkg.accompany.home

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.live.pkg.accompany.entity.AccompanyHomeEntity
import kotlinx.coroutines.flow.FlowCollector

class AccompanyHomeGetRuleDataOnCompletion (
    private val showLoading : Boolean,
    private val viewModel: BaseViewModel,
    ) {
    /**
     * Neither argument is read, so the dialog is dismissed whether the flow ended normally, with
     * an error or by cancellation.
     */
    suspend operator fun invoke(
        message: FlowCollector<ApiResponse<AccompanyHomeEntity>>,
        throwable: Throwable?
    ) {
        if (showLoading) {
            viewModel.loadingChange.dismissDialog.postValue(false);

        }
    }

}
