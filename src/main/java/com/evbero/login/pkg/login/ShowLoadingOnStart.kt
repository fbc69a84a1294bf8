/*
 * Posts the loading dialog message to the view model only when showLoading is true.
 */
package com.evbero.login.pkg.login

import com.evbero.base.viewmodel.BaseViewModel

suspend fun showLoadingOnStart(showLoading: Boolean, viewModel: BaseViewModel) {
    if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...")
}
