/*
 * Posts the loading dialog text only when showLoading is set, and otherwise does nothing.
 */
package com.evbero.home.pkg.theater

import com.evbero.base.viewmodel.BaseViewModel

suspend fun typewriterStartLoading(
    showLoading: Boolean,
    viewModel: BaseViewModel
) {
    if (showLoading) {
        viewModel.loadingChange.showDialog.postValue("loading...")
    }
}
