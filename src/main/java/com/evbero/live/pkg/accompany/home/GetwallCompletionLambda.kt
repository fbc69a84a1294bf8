/*
 * Runs when the wallet flow ends, whether it completes, fails or is cancelled. It hides the
 * loading dialog only when showLoading is set, and it ignores the cause.
 */
package com.evbero.live.pkg.accompany.home

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.export.WalletEntry

import kotlinx.coroutines.flow.FlowCollector

class GetwallCompletionLambda(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
) : suspend (FlowCollector<WalletEntry>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<WalletEntry>, cause: Throwable?) {
        // Use the same flag as GetwallOnStartLambda so that a dialog shown at start is the one
        // dismissed here.
        if (showLoading) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
    }
}
