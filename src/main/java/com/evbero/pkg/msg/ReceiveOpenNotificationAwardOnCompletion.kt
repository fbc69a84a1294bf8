/*
 * A completion step that asks the view model to hide the loading dialog, but only when showLoading
 * is set.
 */
package com.evbero.pkg.msg

import com.evbero.base.viewmodel.BaseViewModel

val receiveOpenNotificationAwardOnCompletion: (Boolean, BaseViewModel) -> Unit = { showLoading, viewModel ->
    if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false)
}
