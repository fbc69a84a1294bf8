/*
 * Shows the loading dialog at flow start, only when showLoading is set.
 */
package com.evbero.mine.pkg.accountsafe

import com.evbero.base.viewmodel.BaseViewModel

fun accountSafeOnStart(showLoading: Boolean,viewModel:BaseViewModel) {
    if (showLoading) {
        viewModel.loadingChange.showDialog.postValue("loading...")
    }
}
