/*
 * When showLoading is set, dismisses the loading dialog however the flow ends.
 */
package com.evbero.live.pkg.v1.fragment

import com.evbero.base.viewmodel.BaseViewModel

internal fun preDownloadResCompletion(
    showLoading: Boolean,
    viewModel: BaseViewModel
) {
    if (showLoading) {
        viewModel.loadingChange.dismissDialog.postValue(false)
    }
}
