/*
 * Runs before the wallet flow starts collecting. When showLoading is true, it posts a loading text
 * to showDialog so a dialog appears. The collector is unused.
 */
package com.evbero.live.pkg.accompany.home

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.export.WalletEntry

import kotlinx.coroutines.flow.FlowCollector

class GetwallOnStartLambda(private val showLoading: Boolean, private val viewModel: BaseViewModel) :
    suspend (FlowCollector<WalletEntry>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<WalletEntry>) {
        if (showLoading) {
            viewModel.loadingChange.showDialog.postValue("loading...")
        }
    }
}
