/*
 * Posts the "loading..." show-dialog event when showLoading is set; ChapterReviewFlow calls it
 * from onStart, before upstream emits.
 */
package com.evbero.home.pkg.theater

import com.evbero.base.viewmodel.BaseViewModel

class ChapterReviewLoadingStart(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
) {

    suspend fun handle() {
        if (showLoading) {
            viewModel.loadingChange.showDialog.postValue("loading...")
        }
    }
}
