/*
 * Runs when the manual unlock flow ends normally, by error or by cancellation. When showLoading is
 * true, it posts to dismissDialog to hide the loading dialog. The cause is not inspected.
 */
package com.evbero.live.pkg.accompany.home

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.live.pkg.accompany.entity.UnlockRes

import kotlinx.coroutines.flow.FlowCollector

class ManualUnlocalCompletionLambda(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
) : suspend (FlowCollector<ApiResponse<UnlockRes>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<UnlockRes>>, cause: Throwable?) {
        // Pair this flag with ManualUnlocalOnStartLambda's flag, or a shown dialog may stay open.
        if (showLoading) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
    }
}
