/*
 * Dismisses the loading dialog if showLoading is set, ignoring cause; SubscribeFlowWithLoading
 * calls it from onCompletion.
 */
package com.evbero.home.pkg.theater

import com.evbero.base.viewmodel.BaseViewModel

class ChapterAwardCompletionHandler(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
) {

    suspend fun handle(cause: Throwable?) {
        if (showLoading) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
    }
}
