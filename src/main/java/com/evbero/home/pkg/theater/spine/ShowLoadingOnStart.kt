/*
 * Shows the loading dialog with a fixed message when a flow starts, if showLoading is true.
 */
package com.evbero.home.pkg.theater.spine

import com.evbero.base.viewmodel.BaseViewModel

internal fun showLoadingOnStart(
    showLoading: Boolean,
    viewModel: BaseViewModel,
) {
    if (showLoading) {
        viewModel.loadingChange.showDialog.postValue("loading...")
    }
}
