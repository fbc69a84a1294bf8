/*
 * Hides the loading dialog at flow end, only when showLoading was set.
 */
package com.evbero.mine.pkg.accountsafe

import com.evbero.base.viewmodel.BaseViewModel

fun accountSafeOnCompletion(showLoading: Boolean,viewModel: BaseViewModel) {
    if (showLoading) {
        viewModel.loadingChange.dismissDialog.postValue(false)
    }
}
