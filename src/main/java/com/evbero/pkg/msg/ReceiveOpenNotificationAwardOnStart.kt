/*
 * A start step that asks the view model to show the loading dialog, but only when showLoading is
 * set.
 */
package com.evbero.pkg.msg

import com.evbero.base.viewmodel.BaseViewModel

val receiveOpenNotificationAwardOnStart: (Boolean, BaseViewModel) -> Unit = { showLoading, viewModel ->
    if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...")
}
