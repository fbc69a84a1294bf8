/*
 * Posts false to loadingChange.dismissDialog, but only when showLoading is true.
 */
package com.evbero.live.pkg

import com.evbero.base.viewmodel.BaseViewModel

internal fun hideLoadingOnCompletion(showLoading: Boolean, viewModel: BaseViewModel) {
    if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false)
}
