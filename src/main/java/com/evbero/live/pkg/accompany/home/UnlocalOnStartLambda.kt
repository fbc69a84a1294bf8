/*
 * Runs before a flow of unlock responses is collected. When showLoading is true, it posts a
 * loading text to the view model's showDialog so a dialog appears. Nothing is emitted to the
 * collector.
 */
package com.evbero.live.pkg.accompany.home

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.live.pkg.accompany.entity.UnlockRes

import kotlinx.coroutines.flow.FlowCollector

class UnlocalOnStartLambda(private val showLoading: Boolean, private val viewModel: BaseViewModel) :
    suspend (FlowCollector<ApiResponse<UnlockRes>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<UnlockRes>>) {
        if (showLoading) {
            viewModel.loadingChange.showDialog.postValue("loading...")
        }
    }
}
