/*
 * Posts the "loading..." show-dialog event on the view model only when showLoading is set.
 */
package com.evbero.home.pkg.theater

import com.evbero.base.viewmodel.BaseViewModel

class DetailLoadingStart(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
) {

    suspend fun handle() {
        if (showLoading) {
            viewModel.loadingChange.showDialog.postValue("loading...")
        }
    }
}
