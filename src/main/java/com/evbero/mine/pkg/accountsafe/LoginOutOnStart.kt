/*
 * Shows the loading dialog with the text loading... as the logout Flow starts, only when
 * showLoading was passed as true.
 */
package com.evbero.mine.pkg.accountsafe

import com.evbero.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class LoginOutOnStart(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {
        if (showLoading) {
            viewModel.loadingChange.showDialog.postValue("loading...")
        }
    }
}
