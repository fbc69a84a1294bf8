/*
 * Closes the loading dialog by posting false, but only when showLoading is set.
 */
package com.evbero.pkg.msg

import com.evbero.base.viewmodel.BaseViewModel

fun dhHeartValueDismissLoading(showLoading: Boolean, viewModel: BaseViewModel) {
    if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false)
}
