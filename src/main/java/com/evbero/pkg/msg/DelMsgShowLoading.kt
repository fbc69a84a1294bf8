/*
 * Opens the loading dialog with postValue when showLoading is true.
 */
package com.evbero.pkg.msg

import com.evbero.base.viewmodel.BaseViewModel

fun delMsgShowLoading(showLoading: Boolean, viewModel: BaseViewModel) {
    if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...")
}
