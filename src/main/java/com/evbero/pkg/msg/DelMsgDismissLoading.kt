/*
 * Hides the loading dialog with postValue, and only when showLoading was requested.
 */
package com.evbero.pkg.msg

import com.evbero.base.viewmodel.BaseViewModel

fun delMsgDismissLoading(showLoading: Boolean, viewModel: BaseViewModel) {
    if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false)
}
