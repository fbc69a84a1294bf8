/*
 * Posts a loading message to show the dialog when showLoading is true.
 */
package com.evbero.home.pkg.theater.spine

import com.evbero.base.viewmodel.BaseViewModel

private fun loadOnStart(
    showLoading: Boolean,
    viewModel: BaseViewModel,
) {
    if (showLoading) {
        viewModel.loadingChange.showDialog.postValue("loading...")
    }
}
