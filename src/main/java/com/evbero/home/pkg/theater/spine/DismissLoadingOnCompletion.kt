/*
 * Hides the loading dialog after a flow ends, but only when loading was requested.
 */
package com.evbero.home.pkg.theater.spine

import com.evbero.base.viewmodel.BaseViewModel

internal fun dismissLoadingOnCompletion(
    showLoading: Boolean,
    viewModel: BaseViewModel,
) {
    if (showLoading) {
        viewModel.loadingChange.dismissDialog.postValue(false)
    }
}
