/*
 * Runs before the unlock flow emits and, when showLoading is set, posts a show request with the
 * text "loading..." to the view model's loading dialog.
 */
package com.evbero.live.pkg.accompany

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.live.pkg.accompany.entity.UnlockRes
import kotlinx.coroutines.flow.FlowCollector

internal class UnlockStart(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
) {
    internal suspend operator fun invoke(collector: FlowCollector<ApiResponse<UnlockRes>>) {
        if (showLoading)
            viewModel.loadingChange.showDialog.postValue("loading...")
    }
}
