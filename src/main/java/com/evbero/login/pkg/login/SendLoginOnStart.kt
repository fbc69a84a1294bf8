/*
 * Shows the loading dialog when showLoading is set. Its invoke needs a collector of ApiResponse as
 * receiver but neither emits to it nor reads from it.
 */
package com.evbero.login.pkg.login

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

class SendLoginOnStart(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
) {
    suspend operator fun FlowCollector<ApiResponse<Any>>.invoke() {
        if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...")
    }
}
