/*
 * Shows the loading dialog at update flow start, only when showLoading is set.
 */
package com.evbero.mine.pkg.accountsafe

import com.evbero.base.viewmodel.BaseViewModel

fun accountSafeUpdateOnStart(showLoading: Boolean,viewModel:BaseViewModel) {
    if (showLoading) {
        viewModel.loadingChange.showDialog.postValue("loading...")
    }
}
