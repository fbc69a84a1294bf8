/*
 * Dismisses the loading dialog if showLoading is set, ignoring cause; ChapterReviewFlow calls it
 * from onCompletion, after success or failure alike.
 */
package com.evbero.home.pkg.theater

import com.evbero.base.viewmodel.BaseViewModel

class ChapterReviewCompletionHandler(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
) {

    suspend fun handle(cause: Throwable?) {
        if (showLoading) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
    }
}
