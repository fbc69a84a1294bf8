/*
 * Dismisses the loading dialog when the logout Flow ends, shaped like an onCompletion action
 * taking the collector and cause.
 */
package com.evbero.mine.pkg.accountsafe

import com.evbero.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class LoginOutOnCompletion(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke(flowCollector: FlowCollector<Any?>, e: Throwable?) {
        // 结束请求时，按需取消Loading
        if (showLoading) {
            // Runs whether e is null or not.
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
    }
}
