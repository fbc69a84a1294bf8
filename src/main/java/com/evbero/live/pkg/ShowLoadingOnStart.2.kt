package com.evbero.live.pkg

import com.evbero.base.viewmodel.BaseViewModel

internal fun showLoadingOnStart(showLoading: Boolean, viewModel: BaseViewModel) {
    // postValue lets this be called off the main thread, and observers receive the value later.
    if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...")
}
